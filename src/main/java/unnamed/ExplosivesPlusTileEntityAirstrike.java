package unnamed;

public class ExplosivesPlusTileEntityAirstrike extends TileEntity
{
	/**
	 * Static and shared by every flare: while it is set, each loaded flare calls in the airstrike
	 * on its own block, which is then removed.
	 */
	public static boolean detonate;

	@Override
	public void updateEntity()
	{
		if (detonate)
		{
			mod_ExplosivesPlus.createExplosion(worldObj, null, xCoord, yCoord, zCoord, 10F);
			worldObj.setBlockWithNotify(xCoord, yCoord, zCoord, 0);
		}
		super.updateEntity();
	}
}
