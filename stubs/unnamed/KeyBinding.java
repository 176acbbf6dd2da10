package unnamed;

/** Stand-in for the game's key binding: a name and a key code. */
public class KeyBinding
{
    public String keyDescription;
    public int keyCode;
    boolean wasDown;

    public KeyBinding(String description, int keyCode)
    {
        keyDescription = description;
        this.keyCode = keyCode;
    }
}
