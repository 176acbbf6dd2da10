package unnamed;

/** Lit precise TNT: an explosion of its own set strength. */
public class ExplosivesPlusEntityPreciseTNT extends ExplosivesPlusEntityNukePrimed
{
	public ExplosivesPlusEntityPreciseTNT(World world)
	{
		super(world);
	}

	public ExplosivesPlusEntityPreciseTNT(World world, double x, double y, double z)
	{
		super(world, x, y, z);
	}

	protected void explode()
	{
		mod_ExplosivesPlus.createExplosion(worldObj, this, posX, posY, posZ, mod_ExplosivesPlus.PreciseTNTExplosiveStrength);
	}
}
