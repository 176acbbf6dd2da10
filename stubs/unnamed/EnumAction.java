package unnamed;

/** Stand-in for the game's item use animation. */
public enum EnumAction
{
    none
}
