package unnamed;

/** Stand-in for the game's stack under its short name. */
public class aan extends ItemStack
{
    public aan(int id, int count, int damage)
    {
        super(id, count, damage);
    }

    public aan(Block block)
    {
        super(block);
    }
}
