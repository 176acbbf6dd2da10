package unnamed;

/**
 * Stand-in for the game's block (long names). Every block is a {@link pb}, which holds the block
 * hooks under the game's short names; a block puts itself in blocksList when it is built.
 */
public abstract class Block
{
    public static final Block[] blocksList = new pb[256];
    public static final Block air = new pb(0, 0, acn.a);
    public static final Block stone = new pb(1, 1, acn.a);
    public static final Block fire = new pb(51, 31, acn.a)
    {
        public boolean isSolid()
        {
            return false;
        }
    };
    /** A power source: a block beside it is powered. */
    public static final Block torchRedstoneActive = new pb(76, 99, acn.a)
    {
        public boolean g()
        {
            return true;
        }

        public boolean isSolid()
        {
            return false;
        }
    };
    public static final Block dragonEgg = new pb(122, 167, acn.a);

    public final int blockID;

    protected Block(int id)
    {
        blockID = id;
        blocksList[id] = this;
    }
}
