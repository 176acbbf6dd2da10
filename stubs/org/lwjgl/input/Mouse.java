package org.lwjgl.input;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for LWJGL's mouse: button states (0 left, 1 right) that the game, a test or the example sets. */
public class Mouse
{
    private static final Set<Integer> down = new HashSet<Integer>();

    public static boolean isButtonDown(int button)
    {
        return down.contains(button);
    }

    public static void setButtonDown(int button, boolean isDown)
    {
        if (isDown) down.add(button);
        else down.remove(button);
    }
}
