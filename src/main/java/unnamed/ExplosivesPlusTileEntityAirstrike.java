package unnamed;

public class ExplosivesPlusTileEntityAirstrike extends TileEntity
{
	/**
	 * Static and shared by every flare: once it is set, the first loaded flare to update calls in
	 * the airstrike on its own block, which is then removed, and clears it.
	 */
	public static boolean detonate;

	@Override
	public void updateEntity()
	{
		if (detonate)
		{
			mod_ExplosivesPlus.createExplosion(worldObj, null, xCoord, yCoord, zCoord, 10F);
			detonate = false;
			worldObj.setBlockWithNotify(xCoord, yCoord, zCoord, 0);
		}
		super.updateEntity();
	}
}
