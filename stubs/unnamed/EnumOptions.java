package unnamed;

/** Stand-in for the game's option names; the mod only holds a field of this type. */
public enum EnumOptions
{
}
