package unnamed;

import net.minecraft.client.Minecraft;

/**
 * The mod's base for an entity that the view can ride, such as the Valkyrie rocket and the AC130
 * camera. It starts at its owner, and each tick moves by its motion, falling unless noGravity, and
 * stops at blocks (isCollided).
 */
public class EntityProjectile extends EntityLiving
{
	public Minecraft mc;
	public PlayerCapabilities capabilities = new PlayerCapabilities();
	public Entity shootingEntity;
	public RenderInfo renderInfo = new RenderInfo();
	public Entity hitEntity;
	public Entity target;
	public Entity targetRef;
	public Entity entityToAttack;
	public Entity attackTarget;
	public boolean noGravity;
	public boolean isActive;

	public EntityProjectile(Minecraft mc, World world, Entity owner, long seed)
	{
		super(world);
		this.mc = mc;
		this.shootingEntity = owner;
		this.rand.setSeed(seed);
		this.setLocationAndAngles(owner.posX, owner.posY, owner.posZ, owner.rotationYaw, owner.rotationPitch);
	}

	@Override
	public void onUpdate()
	{
		prevPosX = posX;
		prevPosY = posY;
		prevPosZ = posZ;
		if (!noGravity)
		{
			motionY -= 0.03D;
		}
		this.moveEntity(motionX, motionY, motionZ);
	}

	/** Whether the view draws the entity. */
	public static class RenderInfo
	{
		public boolean hidden;
	}
}
