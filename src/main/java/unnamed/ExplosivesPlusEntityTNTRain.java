package unnamed;

/** One falling TNT of a rain: it explodes where it lands, or at the end of its fuse. */
public class ExplosivesPlusEntityTNTRain extends ExplosivesPlusEntityNukePrimed
{
	/** The kind of rain that dropped it; the bomber and the make-it-rain bomb drop type 1. */
	public int type;

	public ExplosivesPlusEntityTNTRain(World world)
	{
		super(world);
	}

	public ExplosivesPlusEntityTNTRain(World world, double x, double y, double z)
	{
		super(world, x, y, z);
	}

	@Override
	public void onUpdate()
	{
		super.onUpdate();
		if (this.onGround && !this.isDead)
		{
			this.setDead();
			explode();
		}
	}

	protected void explode()
	{
		mod_ExplosivesPlus.createExplosion(worldObj, this, posX, posY, posZ, 4.0F);
	}
}
