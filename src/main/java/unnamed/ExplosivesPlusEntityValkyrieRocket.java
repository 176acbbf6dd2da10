/*
 * Steers a missile from the player's current view and detonates it on collision or on a left
 * click. Each tick while alive it copies the local player's yaw and pitch, turns them into motion
 * in adjustMotion and rescales that motion to the static speed in setValkyrieHeading. It also
 * reads the mouse and sends packet types 3 and 4 carrying 1 or 0 for the right and left buttons.
 * Holding the right button after a 10-tick wait, with no screen open, raises speed to 5. A
 * detonation creates a strength-5 explosion, marks the rocket dead, clears isAlive, resets the
 * camera and moves the rocket to the player.
 */
package unnamed;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Mouse;

public class ExplosivesPlusEntityValkyrieRocket extends EntityProjectile
{
    /**
     * The entity given to the second constructor; its eye position and angles set where the rocket
     * starts and which way it first heads.
     */
    public Entity rcentity;
    public ExplosivesPlusEntityAC130 entityAc;
    public mod_ExplosivesPlus base;
	boolean rightButtonDown;
	boolean leftButtonDown;
	public static int reload105;
	public static boolean reloaded105;
	
	public ExplosivesPlusEntityValkyrieRocket(World world, Minecraft mc)
	{
		super(mc, world, mc.renderViewEntity, world.worldInfo.getSeed());
		this.setSize(0.001F, 0.001F);
		this.hitEntity = null;
		this.texture = "/nuke/void.png";
		this.renderInfo.hidden = true;
	}
	/**
	 * Static and shared by all rockets: the second constructor resets it to 0.75 and the
	 * right-click boost sets it to 5.
	 */
	public static float speed = 0.75F;
	public static boolean isAlive;
	/**
	 * Static tick counter that onUpdate raises to at most 10; the right-click boost waits until it
	 * reaches 10.
	 */
	public static int wait;
    public ExplosivesPlusItemValkyrieMissile valk;
    
    @SuppressWarnings("static-access")
	public ExplosivesPlusEntityValkyrieRocket(World world, Entity entity)
    {
    	// Builds the rocket through the first constructor with the global client instance, then
    	// places it at the entity's eye.
    	this(world, ModLoader.getMinecraftInstance());
    	this.rcentity = entity;
        setSize(.001F, .001F);
        setLocationAndAngles(entity.posX, entity.posY + entity.getEyeOffset(), entity.posZ, entity.rotationYaw, entity.rotationPitch);
        //New Spawn position mods
        posX += MathHelper.b((rotationYaw / 180F) * 3.141593F) * 0.16F;
        posY -= 0.10000000149011612D;
        posZ += MathHelper.a((rotationYaw / 180F) * 3.141593F) * 0.16F;
        setPosition(posX, posY, posZ);//we now have the starting coords fixed to the projectile.
        fallDistance = 0.0F;
        motionX = -MathHelper.a((rotationYaw / 180F) * 3.141593F) * MathHelper.b((rotationPitch / 180F) * 3.141593F);
        motionZ = MathHelper.b((rotationYaw / 180F) * 3.141593F) * MathHelper.b((rotationPitch / 180F) * 3.141593F);
        motionY = -MathHelper.a((rotationPitch / 180F) * 3.141593F);
        // X and Y are negated and the speed factor is 3 for the first heading.
        this.setValkyrieHeading(-motionX, -motionY, motionZ, 3F, 1F);
        speed = 0.75F;
    }
	
    /**
     * Divides the vector by f2, computed from its sum of squares, scales it by f and stores all
     * three motion components along with the matching yaw and pitch. It then calls b with X and Y
     * negated.
     */
    public void setValkyrieHeading(double d, double d1, double d2, float f, float f1)
    {
        float f2 = MathHelper.a(d * d + d1 * d1 + d2 * d2);
        d /= f2;
        d1 /= f2;
        d2 /= f2;
        d *= f;
        d1 *= f;
        d2 *= f;
        motionX = d;
        motionY = d1;
        motionZ = d2;
        float f3 = MathHelper.a(d * d + d2 * d2);
        prevRotationYaw = rotationYaw = (float)((Math.atan2(d, d2) * 180D) / 3.1415927410125732D);
        prevRotationPitch = rotationPitch = (float)((Math.atan2(d1, f3) * 180D) / 3.1415927410125732D);
        b(-motionX, -motionY, motionZ);
    }
    
    @Override
	public void onUpdate()
	{
		super.onUpdate();
		if(!this.isDead)
		{
			rightButtonDown = Mouse.isButtonDown(1);
			leftButtonDown = Mouse.isButtonDown(0);
			if(wait < 10) wait++;
			// adjustMotion turns these copied angles into motion of factor 0.4, and the
			// setValkyrieHeading call at the end of the tick rescales it to speed.
			rotationYaw = mc.thePlayer.rotationYaw;
	        rotationPitch = mc.thePlayer.rotationPitch;
			this.adjustMotion();
			// After a collision the rocket is marked dead and then moved to the player's position.
			if(isCollided)
			{
    	     	mod_ExplosivesPlus.createExplosion(this.worldObj, this, this.posX, this.posY, this.posZ, 5F);
				this.setDead();
				this.isAlive = false;
				mod_ExplosivesPlus.resetCam();
				this.setNoGravity();
				this.setPosition(mc.thePlayer.posX, mc.thePlayer.posY, mc.thePlayer.posZ);
			}
			// Sent every tick: 1 when the boost applies, otherwise 0.
			if((mc.currentScreen==null) && rightButtonDown && (wait >= 10))
			{
				Packet230ModLoader packet = new Packet230ModLoader();
				packet.packetType = 3;
				packet.dataInt = new int[] {1};
				ModLoaderMp.sendPacket(ModLoaderMp.getModInstance(mod_ExplosivesPlus.class), packet);
				speed = 5;
			}
			else
			{
				Packet230ModLoader packet = new Packet230ModLoader();
				packet.packetType = 3;
				packet.dataInt = new int[] {0};
				ModLoaderMp.sendPacket(ModLoaderMp.getModInstance(mod_ExplosivesPlus.class), packet);
			}
			// The isDead check stops a second explosion when a collision already killed the rocket
			// this tick.
			if((mc.currentScreen==null) && leftButtonDown)
			{
				Packet230ModLoader packet2 = new Packet230ModLoader();
				packet2.packetType = 4;
				packet2.dataInt = new int[] {1};
				ModLoaderMp.sendPacket(ModLoaderMp.getModInstance(mod_ExplosivesPlus.class), packet2);
				if(!this.isDead) mod_ExplosivesPlus.createExplosion(this.worldObj, this, this.posX, this.posY, this.posZ, 5F);
				this.setDead();
				this.isAlive = false;
				mod_ExplosivesPlus.resetCam();
				this.setNoGravity();
				this.setPosition(mc.thePlayer.posX, mc.thePlayer.posY, mc.thePlayer.posZ);
			}
			else
			{
				Packet230ModLoader packet2 = new Packet230ModLoader();
				packet2.packetType = 4;
				packet2.dataInt = new int[] {0};
				ModLoaderMp.sendPacket(ModLoaderMp.getModInstance(mod_ExplosivesPlus.class), packet2);
			}
			
			// Runs even after a detonation this tick, setting motion to the current speed.
			this.setValkyrieHeading(motionX, motionY, motionZ, speed, 0F);
		}
		else
		{
			// Once the rocket is dead, every later update repeats the camera reset and the move to
			// the player.
			mod_ExplosivesPlus.resetCam();
			this.setNoGravity();
			this.setPosition(mc.thePlayer.posX, mc.thePlayer.posY, mc.thePlayer.posZ);
			this.setDead();
			this.isAlive = false;
		}
	}
	
	/**
	 * func_40074_d returns 0, so the vertical angle is the pitch itself.
	 */
	private void adjustMotion()
	{
        float f = 0.4F;
        motionX = MathHelper.a((rotationYaw / 180F) * 3.141593F) * MathHelper.b((rotationPitch / 180F) * 3.141593F) * f;
        motionZ = MathHelper.b((rotationYaw / 180F) * 3.141593F) * MathHelper.b((rotationPitch / 180F) * 3.141593F) * f;
        motionY = MathHelper.a(((rotationPitch + this.func_40074_d()) / 180F) * 3.141593F) * f;
	}
	
    protected float func_40077_c()
    {
        return 1.5F;
    }
	
	protected float func_40074_d()
    {
        return 0.0F;
    }
	
    /**
     * Both target and targetRef end up null.
     */
    public void clearTarget()
    {
    	target = null;
        targetRef = target;
    }
    
    @Override
    public boolean canBeCollidedWith()
    {
    	return true;
    }
    
    public boolean setNoGravity()
    {
    	noGravity = true;
    	return true;
    }
    
    /**
     * Each move call turns no-gravity back on, whatever the flags are.
     */
    public void onMove(boolean flag, boolean flag1, boolean flag2)
    {
    	this.setNoGravity();
    }
    
    public float getShadowSize()
    {
    	return 10F;
    }
    
    @Override
    public boolean attackEntityFrom(DamageSource damagesource, int i)
    {
    	// All damage is refused.
    	return false;
    }
    
    public AxisAlignedBB getCollisionBoxOf(Entity entity)
    {
        return entity.boundingBox;
    }
    
    public AxisAlignedBB getBoundingBox()
    {
        return boundingBox;
    }
    
    protected boolean canBePushed()
    {
    	// The rocket can be pushed by entities but not by water.
    	return true;
    }
    
    protected boolean isPushedByWater()
    {
    	return false;
    }
    
    public void onUpdateFinished()
    {
    	
    }
    
    public void updateRidden()
    {
    	
    }
    
    public boolean isInsideWall()
    {
    	return false;
    }
}
