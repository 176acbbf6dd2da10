/*
 * Drives the gunship camera on the client each tick. It sits at the position of the linked gunship
 * entity, copies the player's yaw and pitch, and forces first-person view. Three static reload
 * counters gate the 105, 40 and 20 calibre guns, and the zoom level in the mod's base object
 * chooses which gun a right click fires. Key and mouse state is read directly and sent to the
 * server in mod packets every tick. When the gunship is gone or Return is pressed, the camera is
 * reset, zoom goes back to 2 and this helper removes itself.
 */
package unnamed;

import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class ExplosivesPlusEntityAC130Helper extends EntityProjectile
{
    /**
     * Builds the helper from the client's view entity and the world seed, sized 1 by 1 with damage
     * disabled. entityAc must be assigned before the first update, because onUpdate reads its
     * stillAlive flag before it searches for a nearby gunship.
     */
    public ExplosivesPlusEntityAC130Helper(World par1World, Minecraft par2Minecraft)
    {
    	super(par2Minecraft, par1World, par2Minecraft.renderViewEntity, par1World.worldInfo.getSeed());
    	this.setSize(1.0F, 1.0F);
        shootingEntity = null;
    	this.texture = "/nuke/void.png";
    	capabilities.disableDamage = true;
    }
    
    /**
     * The entity argument is ignored, and the client instance comes from ModLoader.
     */
    public ExplosivesPlusEntityAC130Helper(World par1World, Entity par2Entity)
    {
    	this(par1World, ModLoader.getMinecraftInstance());  
    }
    
    public Entity rcentity;
	public ExplosivesPlusEntityAC130 entityAc;
	boolean rightButtonDown;
	/**
	 * The reload counters and ready flags are static, so every helper shares them and a new helper
	 * starts with the values the last one left.
	 */
	public static int reload105;
	public static boolean reloaded105;
	public static int reload40;
	public static boolean reloaded40;
	public static boolean returnPressed;
	public static int reload20;
	public static boolean reloaded20;
	boolean arrowUp;
	boolean arrowDown;
	public mod_ExplosivesPlus base;
	public ExplosivesPlusItemAC130 ac;
	
	
    @Override
    public void onUpdate()
    {
    	super.onUpdate();
    	try
        {
        	// About one tick in a thousand plays the ambient sound. A failing sound call is
        	// ignored.
        	if (worldObj.rand.nextInt(1000) == 0)
            {
            	worldObj.playSoundEffect(posX, posY, posZ, "nuke.recal", 07F, 1F);     
            }
        }
        catch(Exception e)
        {
        }
		// Resetting the view every tick keeps the player from switching to third person while in
		// the gunship.
		if(mc.gameSettings.thirdPersonView != 0)
		{
			mc.gameSettings.thirdPersonView = 0;
		}
		// Once the gunship reports it is gone, the camera is handed back and the helper moves to
		// the player and dies. Zoom is reset to level 2, and the early return keeps the rest of
		// this tick from running.
		if(!entityAc.stillAlive)
		{
			base.resetCam();
			markActive();
			this.setPosition(mc.thePlayer.posX, mc.thePlayer.posY, mc.thePlayer.posZ);
			this.setDead(); 
			base.AzoomNumber = 2;
			base.HandleAC130Zoom(mc);	
        	return;
		}
		rotationYaw = mc.thePlayer.rotationYaw;
		rotationPitch = mc.thePlayer.rotationPitch;
        this.setPosition(entityAc.Xpos, entityAc.Ypos, entityAc.Zpos);
        // Example for the 105 gun: a shot sets reload105 to 0, and it then counts up one per tick.
        // When it reaches 100 with reloaded105 still false, the else branch sets the flag and
        // plays the ready sound once. After that the flag keeps the counter climbing, so the sound
        // does not repeat.
        if(reload105 < 100 || reloaded105)
        {
        	reload105++;
        }
        else
        {
        	reloaded105 = true;
        	try
            {
            	worldObj.playSoundEffect(posX, posY, posZ, "nuke.gunready", 07F, 1F);
            }
            catch(Exception e)
            {
            }
        }
        // The 40 gun is ready after 20 ticks and the 20 gun after 2. Their counters stop at those
        // limits, and neither plays a ready sound.
        if(reload40 < 20)
        {
        	reload40++;
        }
        else
        {
        	reloaded40 = true;
        }
        if(reload20 < 2)
        {
        	reload20++;
        }
        else
        {
        	reloaded20 = true;
        }

		// The last gunship within 0.1 of the box is kept; other entities there, such as a shell
		// passing the camera, are skipped.
		List list = worldObj.getEntitiesWithinAABBExcludingEntity(this, boundingBox.expand(0.10000000298023224D, 0.10000000000000001D, 0.10000000298023224D));
        if(list != null && list.size() > 0)
        {
            for(int j1 = 0; j1 < list.size(); j1++)
            {
            	Entity entity = (Entity)list.get(j1);
            	if(!(entity instanceof ExplosivesPlusEntityAC130)) continue;
            	entityAc = (ExplosivesPlusEntityAC130)entity;
            }
        }
		// The Return key ends the gunship and runs the same camera reset as above. Without it,
		// packet type 2 is sent every tick.
		returnPressed = Keyboard.isKeyDown(Keyboard.KEY_RETURN);
        if(returnPressed)
        {
        	// Tells the server that Return was pressed and clears the gunship's static stay-alive
        	// flag, then runs the same teardown as the gone-gunship case.
        	ModLoaderMp.sendKey(ModLoaderMp.getModInstance(mod_ExplosivesPlus.class), Keyboard.KEY_RETURN);
        	ExplosivesPlusEntityAC130.shouldStayAlive = false;
        	base.resetCam();
        	markActive();
        	this.setPosition(mc.thePlayer.posX, mc.thePlayer.posY, mc.thePlayer.posZ);
        	this.setDead(); 
        	base.AzoomNumber = 2;
        	base.HandleAC130Zoom(mc);	
        }
        else
        {
        	Packet230ModLoader packet = new Packet230ModLoader();
        	packet.packetType = 2;
        	ModLoaderMp.sendPacket(ModLoaderMp.getModInstance(mod_ExplosivesPlus.class), packet);
        }
        arrowUp = Keyboard.isKeyDown(Keyboard.KEY_UP);
        // The Up and Down arrows move the camera and gunship by 0.5 per tick. Y stays
        // between 89.5 and 304.5.
        if(arrowUp && posY <= 304)
        {
        	this.posY += 0.5;
        	entityAc.Y += 0.5D;
        }
        
        arrowDown = Keyboard.isKeyDown(Keyboard.KEY_DOWN);
        if(arrowDown && posY >= 90)
        {
        	this.posY -= 0.5;
        	entityAc.Y -= 0.5D;
        }
        
        rightButtonDown = Mouse.isButtonDown(1);
        // Holding the right button with no screen open sends packet type 3 with data 1 on every
        // tick. A shell is built on each such tick but is spawned only if the gun for the current
        // zoom level is ready.
        if(mc.currentScreen == null && rightButtonDown)
        {
        	Packet230ModLoader packet = new Packet230ModLoader();
        	packet.packetType = 3;
        	packet.dataInt = new int[] {1};
        	ModLoaderMp.sendPacket(ModLoaderMp.getModInstance(mod_ExplosivesPlus.class), packet);
        	
        	ExplosivesPlusEntityProjectile entityShell = new ExplosivesPlusEntityProjectile(worldObj, this, 3.5F);
        	// Zoom 0 fires the 105, zoom 1 the 40 and zoom 2 the 20. Firing clears the ready flag
        	// and zeroes the counter, so the reload above starts again.
        	if(base.AzoomNumber == 0 && reloaded105)
        	{
            	reloaded105 = false;
            	entityShell.caliber = 105;
            	worldObj.spawnEntityInWorld(entityShell);
            	try
	            {
	            	worldObj.playSoundEffect(posX, posY, posZ, "nuke.shot", 05F, 1F);
	            }
	            catch(Exception e)
	            {
	            }
            	reload105 = 0;
        	}
        	if(base.AzoomNumber == 1 && reloaded40)
        	{
            	reloaded40 = false;
            	entityShell.caliber = 40;
            	worldObj.spawnEntityInWorld(entityShell);
            	try
	            {
	            	worldObj.playSoundEffect(posX, posY, posZ, "nuke.rapids", 05F, 1F);
	            }
	            catch(Exception e)
	            {
	            }
            	reload40 = 0;
        	}
        	if(base.AzoomNumber == 2 && reloaded20)
        	{
            	reloaded20 = false;
            	entityShell.caliber = 20;
            	worldObj.spawnEntityInWorld(entityShell);
            	try
	            {
	            	worldObj.playSoundEffect(posX, posY, posZ, "nuke.rapid", 05F, 1F);
	            }
	            catch(Exception e)
	            {
	            }
            	reload20 = 0;
        	}
        }
        else
        {
        	// This packet is also sent while a screen is open, so the server sees the button as up
        	// even if it is held.
        	Packet230ModLoader packet = new Packet230ModLoader();
        	packet.packetType = 3;
        	packet.dataInt = new int[] {0};
        	ModLoaderMp.sendPacket(ModLoaderMp.getModInstance(mod_ExplosivesPlus.class), packet);// tells the server the right mouse button is up
        }
    }
    
    /**
     * The helper reports itself as not collidable, and the overrides below make it unpushable and
     * refuse all damage.
     */
    @Override
    public boolean canBeCollidedWith()
    {
        return false;
    }
    
    public void resetTarget()
    {
        entityToAttack = attackTarget = null;
    }
    
    /**
     * Sets isActive and always returns true. Both teardown paths call it just before the helper
     * dies.
     */
    public boolean markActive()
    {
        isActive = true;
        return true;
    }
    
    protected boolean canDespawn()
    {
        return true;
    }
    
    protected boolean canBePushed()
    {
        return false;
    }
    
    public boolean isInLava()
    {
        return false;
    }
    
    public void onRemoved()
    {
    }

    public void onUnload()
    {
    }

    /**
     * Any state change only marks the helper active again.
     */
    public void handleStateChange(boolean flag, boolean flag1, boolean flag2)
    {
        markActive();
    }

    @Override
    public boolean attackEntityFrom(DamageSource damagesource, int i)
    {
        return false;
    }

    public float getEyeHeight()
    {
        return 10F;
    }
}
