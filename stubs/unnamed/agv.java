package unnamed;

/** Stand-in for the game's plant block (short name), which a placed block may replace. */
public class agv extends pb
{
    public agv(int id, int textureIndex)
    {
        super(id, textureIndex, acn.a);
    }

    public boolean isSolid()
    {
        return false;
    }
}
