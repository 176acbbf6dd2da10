package unnamed;

/** Stand-in for the game's tile entity: the world updates it each tick while its block stands. */
public class TileEntity
{
    public World worldObj;
    public int xCoord, yCoord, zCoord;
    private boolean invalid;

    public void updateEntity()
    {
    }

    public void invalidate()
    {
        invalid = true;
    }

    public boolean isInvalid()
    {
        return invalid;
    }

    public void readFromNBT(NBTTagCompound tag)
    {
        xCoord = tag.getInteger("x");
        yCoord = tag.getInteger("y");
        zCoord = tag.getInteger("z");
    }

    public void writeToNBT(NBTTagCompound tag)
    {
        tag.setInteger("x", xCoord);
        tag.setInteger("y", yCoord);
        tag.setInteger("z", zCoord);
    }
}
