package unnamed;

/**
 * A lit nuke. It falls and rests on the ground, counts its fuse down each tick, and at zero dies
 * and explodes. The other primed bombs extend it and override explode().
 */
public class ExplosivesPlusEntityNukePrimed extends Entity
{
	/** Ticks left until it goes off. */
	public int fuse;

	public ExplosivesPlusEntityNukePrimed(World world)
	{
		super(world);
		fuse = 80;
		this.setSize(0.98F, 0.98F);
		this.yOffset = this.height / 2.0F;
	}

	public ExplosivesPlusEntityNukePrimed(World world, double x, double y, double z)
	{
		this(world);
		this.setPosition(x, y, z);
		prevPosX = x;
		prevPosY = y;
		prevPosZ = z;
	}

	protected void entityInit()
	{
	}

	@Override
	public void onUpdate()
	{
		super.onUpdate();
		this.motionY -= 0.04D;
		this.moveEntity(this.motionX, this.motionY, this.motionZ);
		this.motionX *= 0.98D;
		this.motionY *= 0.98D;
		this.motionZ *= 0.98D;
		if (this.onGround)
		{
			this.motionX *= 0.7D;
			this.motionZ *= 0.7D;
			this.motionY *= -0.5D;
		}
		if (--fuse <= 0)
		{
			this.setDead();
			explode();
		}
	}

	protected void explode()
	{
		mod_ExplosivesPlus.createExplosion(worldObj, this, posX, posY, posZ, mod_ExplosivesPlus.NukeExplosiveStrength);
	}

	protected void writeEntityToNBT(NBTTagCompound nbttagcompound)
	{
		nbttagcompound.setByte("Fuse", (byte)fuse);
	}

	protected void readEntityFromNBT(NBTTagCompound nbttagcompound)
	{
		fuse = nbttagcompound.getByte("Fuse");
	}
}
