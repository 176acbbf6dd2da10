package unnamed;

/** Stand-in for the game's block material (short name); s is the TNT material. */
public class acn
{
    public static final acn a = new acn();
    public static final acn s = new acn();
}
