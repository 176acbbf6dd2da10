package unnamed;

/** Stand-in for the game's settings that the mod changes. */
public class GameSettings
{
    public int thirdPersonView;
    public boolean hideGui;
    public float mouseSensitivity = 0.5F;
    public float fovSetting;
}
