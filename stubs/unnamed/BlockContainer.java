package unnamed;

/** Stand-in for the game's block that holds a tile entity: the world gives it one when placed. */
public abstract class BlockContainer extends pb
{
    protected BlockContainer(int id, int textureIndex, acn material)
    {
        super(id, textureIndex, material);
    }

    public abstract TileEntity getBlockEntity();
}
