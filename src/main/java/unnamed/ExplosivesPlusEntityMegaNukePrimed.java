package unnamed;

/** A lit mega nuke: a nuke with a larger explosion. */
public class ExplosivesPlusEntityMegaNukePrimed extends ExplosivesPlusEntityNukePrimed
{
	public ExplosivesPlusEntityMegaNukePrimed(World world)
	{
		super(world);
	}

	public ExplosivesPlusEntityMegaNukePrimed(World world, double x, double y, double z)
	{
		super(world, x, y, z);
	}

	protected void explode()
	{
		mod_ExplosivesPlus.createExplosion(worldObj, this, posX, posY, posZ, mod_ExplosivesPlus.MegaNukeExplosiveStrength);
	}
}
