/*
 * Single-stack missile item with 16 uses that launches a rocket the player views from. A
 * right-click, when the rocket reference is not alive, ray-traces up to 10000 blocks and, on a
 * hit, spawns a rocket and switches the client camera to it. Releasing the item after more than
 * one second also launches, and then charges durability outside creative mode. The player and the
 * current mouse sensitivity are stored in static fields on mod_ExplosivesPlus, where code outside
 * this class can reach them.
 */
package unnamed;

import forge.ITextureProvider;

import net.minecraft.client.Minecraft;

public class ExplosivesPlusItemValkyrieMissile extends Item
        implements ITextureProvider
{
	public static int damageValue;
    public ExplosivesPlusEntityValkyrieRocket rocket;
    
    public ExplosivesPlusItemValkyrieMissile(int i, int j)
    {
        super(i);
        maxStackSize = 1;
        setMaxDamage(16);
    }
    
    private void airstrike(World world, EntityPlayer entityplayer, double x1, double y1, double z1)
    {
    	// The player and mouse sensitivity are recorded before the camera and settings below are
    	// changed.
    	mod_ExplosivesPlus.playerdata = entityplayer;
		mod_ExplosivesPlus.oldSensitivity = ModLoader.getMinecraftInstance().gameSettings.mouseSensitivity;
    	// The rocket is built from the world and the player alone; the target coordinates are not
    	// passed to it.
    	ExplosivesPlusEntityValkyrieRocket entitymissile = new ExplosivesPlusEntityValkyrieRocket(world, entityplayer);
        entitymissile.isAlive = true;
        entitymissile.wait = 0;
        world.spawnEntityInWorld(entitymissile);      
	
        Minecraft mc = ModLoader.getMinecraftInstance();
        mc.thePlayer.cameraYaw = 0.0F;
        // Rendering from the rocket moves the player's view to the missile; the GUI is hidden and
        // the view forced to first person for the flight.
        mc.renderViewEntity = entitymissile;
        mc.gameSettings.hideGui = true;
	mc.gameSettings.thirdPersonView = 0;
    }
    public void onPlayerStoppedUsing(ItemStack itemstack, World world, EntityPlayer entityplayer, int i)
    {
        // Uses the same tick-to-second conversion as the designator. For example, i = 71960 gives
        // 40 ticks held, which is 2 seconds, enough to launch.
        int j = getMaxItemUseDuration(itemstack) - i;
        float f = j / 20F;
        if(f < .1D)
        {
            return;
        }
        if(f > 1F)
        {
            MovingObjectPosition movingobjectposition = entityplayer.rayTrace(10000.D, 1.0F);
            if(movingobjectposition == null)
            {
            	// When the ray trace finds no target, the player is told in chat and no durability
            	// is charged.
            	entityplayer.addChatMessage("Invalid Target");
                return;
            }
            Vec3D block = movingobjectposition.hitVec;
            airstrike(world, entityplayer, block.xCoord, block.yCoord, block.zCoord);
            
        }
        if(f <= 1F)
        {
            return;
        }
        if(entityplayer.capabilities.isCreativeMode)
        {
            return;
        } else
        {
            itemstack.damageItem(1, entityplayer);
            return;
        }
    }

    public ItemStack onFoodEaten(ItemStack itemstack, World world, EntityPlayer entityplayer)
    {
        return itemstack;
    }

    public int getMaxItemUseDuration(ItemStack itemstack)
    {
        return 72000;
    }

    public EnumAction getItemUseAction(ItemStack itemstack)
    {
        return EnumAction.none;
    }

    @Override
    public ItemStack onItemRightClick(ItemStack itemstack, World world, EntityPlayer entityplayer)
    {
    	// A launch happens only while the rocket reference reports it is not alive; otherwise the
    	// click returns the stack unchanged.
    	if(!rocket.isAlive)
    	{
	    	MovingObjectPosition movingobjectposition = entityplayer.rayTrace(10000.0D, 1.0F);
	        if(movingobjectposition == null)
	        {
	        	entityplayer.addChatMessage("Invalid Target");
	            return itemstack;
	        }
	        
	        Vec3D block = movingobjectposition.hitVec;
	        airstrike(world, entityplayer, block.xCoord, block.yCoord, block.zCoord);
	
	        return itemstack;
    	}
    	else
    	{
    		return itemstack;
    	}
    }

    public String getTextureFile()
    {
        return "/nuke/NukeSheet.png";
    }
}
