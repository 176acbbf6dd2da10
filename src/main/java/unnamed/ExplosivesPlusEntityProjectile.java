package unnamed;

/**
 * A shell: it leaves the shooter's eye along the look at the given speed, and explodes at the first
 * block or entity on its path, the harder the larger its caliber.
 */
public class ExplosivesPlusEntityProjectile extends EntityThrowable
{
	public int caliber;

	public ExplosivesPlusEntityProjectile(World world)
	{
		super(world);
	}

	public ExplosivesPlusEntityProjectile(World world, EntityLiving shooter, float speed)
	{
		super(world, shooter);
		this.setThrowableHeading(motionX, motionY, motionZ, speed);
	}

	protected int getCaliber()
	{
		return caliber;
	}

	protected float getGravityVelocity()
	{
		return 0.0F;
	}

	protected void onImpact(MovingObjectPosition movingobjectposition)
	{
		mod_ExplosivesPlus.createExplosion(worldObj, this, posX, posY, posZ, getCaliber() / 10F);
		setDead();
	}
}
