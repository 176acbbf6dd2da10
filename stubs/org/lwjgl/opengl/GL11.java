package org.lwjgl.opengl;

/** Stand-in for LWJGL's OpenGL 1.1: there is no window or GPU, so the calls draw nothing. */
public class GL11
{
    public static final int GL_LIGHTING = 0x0B50;

    public static void glPushMatrix()
    {
    }

    public static void glPopMatrix()
    {
    }

    public static void glTranslatef(float x, float y, float z)
    {
    }

    public static void glScalef(float x, float y, float z)
    {
    }

    public static void glRotatef(float angle, float x, float y, float z)
    {
    }

    public static void glEnable(int cap)
    {
    }

    public static void glDisable(int cap)
    {
    }
}
