/*
 * Single-stack item that arms the mod's bombs. A right-click sets a detonate flag on either its
 * animal-bomb reference or its C4 reference, and starts a long use; releasing the item clears both
 * flags. Whether the left Shift key is held when the click happens decides which flag is set. A
 * private helper, marked deprecated, spawns an animal bomb on the entity under the cursor and
 * gives some mob types a new texture.
 */
package unnamed;

import forge.ITextureProvider;

import org.lwjgl.input.Keyboard;

public class ExplosivesPlusItemDetonator extends Item implements ITextureProvider
{

	public ExplosivesPlusItemDetonator(int i, int j)
	{
		super(i);
		setIconIndex(j);
		setMaxStackSize(1);
	}

	ExplosivesPlusEntityAnimalBomb bomb;
	ExplosivesPlusTileEntityC4 c4;

	/**
	 * 72000 ticks is one hour at 20 ticks per second, so the use lasts until the player lets go
	 * and the release reaches onPlayerStoppedUsing.
	 */
	public int getMaxItemUseDuration(ItemStack itemstack)
	{
		return 72000;
	}
	
	@Override
	public ItemStack onItemRightClick(ItemStack itemstack, World world, EntityPlayer entityplayer)
	{
		//if I am crouching, I want my bombs to detonate
		if (Keyboard.isKeyDown(Keyboard.KEY_LSHIFT))
		{
			bomb.detonate = true;
			// Starting the use keeps this flag set for as long as the button is held;
			// onPlayerStoppedUsing resets it when the player lets go.
			entityplayer.setItemInUse(itemstack, getMaxItemUseDuration(itemstack));
		}
		//otherwise, I detonate my C4
		else
		{
			c4.detonate = true;
			entityplayer.setItemInUse(itemstack, getMaxItemUseDuration(itemstack));
		}
		
		return super.onItemRightClick(itemstack, world, entityplayer);
	}

	@Deprecated
	private void placeBomb(ItemStack itemstack, World world, EntityPlayer entityplayer)
	{
		// Reads the client's current cursor target, which is null when nothing is aimed at, so the
		// method returns early in that case.
		MovingObjectPosition movingObjectPos = ModLoader.getMinecraftInstance().objectMouseOver;
		
		if (movingObjectPos == null)
		{
			return;
		}
		
		if (movingObjectPos.entityHit instanceof Entity)
		{
			// A bomb is spawned at the position of any entity hit and is handed that entity; only
			// pigs, terrorists, zombies and cows also get their texture swapped below.
			ExplosivesPlusEntityAnimalBomb bomb = new ExplosivesPlusEntityAnimalBomb(world, movingObjectPos.entityHit, movingObjectPos.entityHit.posX, movingObjectPos.entityHit.posY, movingObjectPos.entityHit.posZ);world.spawnEntityInWorld(bomb);
			if (movingObjectPos.entityHit instanceof EntityPig)
			{
				EntityPig pig = (EntityPig)movingObjectPos.entityHit;
				pig.texture = "/nuke/nukecreeper.png";
			}
			if (movingObjectPos.entityHit instanceof EntityTerrorist)
			{
				EntityTerrorist terrorist = (EntityTerrorist)movingObjectPos.entityHit;
				terrorist.texture = "/nuke/Terrorist.png";
			}
			if (movingObjectPos.entityHit instanceof EntityZombie)
			{
				EntityZombie zombie = (EntityZombie)movingObjectPos.entityHit;
				zombie.texture = "/nuke/zombieBomb.png";
			}			
			if (movingObjectPos.entityHit instanceof EntityCow)
			{
				EntityCow cow = (EntityCow)movingObjectPos.entityHit;
				cow.texture = "/nuke/cowBomb.png";
			}
		}
	}

	public void onPlayerStoppedUsing(ItemStack itemstack, World world, EntityPlayer entityplayer, int i)
	{
		// Both flags are cleared whichever one the press set, so a release always disarms both
		// kinds.
		bomb.detonate = false;
		c4.detonate = false;
	}

	public String getTextureFile()
	{
		return "/nuke/NukeSheet.png";
	}
}
