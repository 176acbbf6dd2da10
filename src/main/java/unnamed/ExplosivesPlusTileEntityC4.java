/*
 * Tile entity for placed C4. On each update while the static detonate flag is set, it explodes at
 * its own block with the configured strength and then clears that block. Because the flag is
 * static, setting it once affects every loaded C4 tile entity. The NBT methods only pass through
 * to the superclass.
 */
package unnamed;

public class ExplosivesPlusTileEntityC4 extends TileEntity
{
	/**
	 * Static, so a single assignment arms or disarms every instance at once.
	 */
	public static boolean detonate;

	@Override
	public void updateEntity()
	{
		if (detonate)
		{
			mod_ExplosivesPlus.createExplosion(worldObj, null, xCoord, yCoord, zCoord, mod_ExplosivesPlus.C4ExplosiveStrength);
			// Clearing the block after the explosion removes this C4 and its tile entity.
			worldObj.setBlockWithNotify(xCoord, yCoord, zCoord, 0);
		}
		super.updateEntity();
	}

	@Override
	public void readFromNBT(NBTTagCompound nbttagcompound)
	{
		super.readFromNBT(nbttagcompound);
	}

	@Override
	public void writeToNBT(NBTTagCompound nbttagcompound)
	{
		super.writeToNBT(nbttagcompound);
	}
}
