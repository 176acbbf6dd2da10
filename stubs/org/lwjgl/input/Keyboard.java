package org.lwjgl.input;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for LWJGL's keyboard: key states that the game, a test or the example sets. */
public class Keyboard
{
    public static final int KEY_RETURN = 28;
    public static final int KEY_LSHIFT = 42;
    public static final int KEY_Z = 44;
    public static final int KEY_UP = 200;
    public static final int KEY_DOWN = 208;
    private static final Set<Integer> down = new HashSet<Integer>();

    public static boolean isKeyDown(int key)
    {
        return down.contains(key);
    }

    public static void setKeyDown(int key, boolean isDown)
    {
        if (isDown) down.add(key);
        else down.remove(key);
    }
}
