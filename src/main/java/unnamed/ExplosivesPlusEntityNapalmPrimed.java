/*
 * Napalm keeps the nuke's fall and fuse and changes only the blast: the configured napalm
 * strength, with newExplosion's fire flag set.
 */
package unnamed;

/** Lit napalm: an explosion that sets fires. */
public class ExplosivesPlusEntityNapalmPrimed extends ExplosivesPlusEntityNukePrimed
{
	public ExplosivesPlusEntityNapalmPrimed(World world)
	{
		super(world);
	}

	public ExplosivesPlusEntityNapalmPrimed(World world, double x, double y, double z)
	{
		super(world, x, y, z);
	}

	protected void explode()
	{
		worldObj.newExplosion(this, posX, posY, posZ, mod_ExplosivesPlus.NapalmExplosiveStrength, true);
	}
}
