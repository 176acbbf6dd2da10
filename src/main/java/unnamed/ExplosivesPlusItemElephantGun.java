/*
 * Single-stack gun that can be used 64 times. Each right-click starts a use, plays a thunder sound
 * at a randomly varied pitch and spawns one projectile. Outside creative mode, each shot costs one
 * point of durability.
 */
package unnamed;

import forge.ITextureProvider;

import net.minecraft.client.Minecraft;

public class ExplosivesPlusItemElephantGun extends Item implements ITextureProvider
{

	public ExplosivesPlusItemElephantGun(int i)
	{
		super(i);
		this.setMaxDamage(64);
		this.setMaxStackSize(1);
	}
	Minecraft minecraft = ModLoader.getMinecraftInstance();

	public int getMaxItemUseDuration(ItemStack itemstack)
	{
		return 72000;
	}

	@Override
	public ItemStack onItemRightClick(ItemStack itemstack, World world, EntityPlayer entityplayer)
	{
		entityplayer.setItemInUse(itemstack, getMaxItemUseDuration(itemstack));
		// Pitch is 0.4 / (r * 0.4 + 0.8) with r in [0, 1): r = 0 gives 0.5 and r near 1 gives
		// about 0.33, so each shot sounds slightly different.
		world.playSoundAtEntity(entityplayer, "ambient.weather.thunder", 0.5F, 0.4F / (itemRand.nextFloat() * 0.4F + 0.8F));
		ExplosivesPlusEntityProjectileType2 entityShell2 = new ExplosivesPlusEntityProjectileType2(world, entityplayer, 100F);
		// caliber is set through the class name after the shell is built, so it is a class-wide
		// value rather than one belonging to this shell.
		ExplosivesPlusEntityProjectileType2.caliber = 35;
		world.spawnEntityInWorld(entityShell2);
		if (entityplayer.capabilities.isCreativeMode)
		{
			return itemstack;
		}
		else
		{
			itemstack.damageItem(1, entityplayer);
			return itemstack;
		}
	}

	public void airstrike(World world, EntityPlayer entityplayer, double x1, double y1, double z1)
	{
		// Explodes with strength 10 at the given point, with the player passed as the source.
		mod_ExplosivesPlus.createExplosion(world, entityplayer, x1, y1, z1, 10F);
	}

	 public String getTextureFile()
	    {
	        return "/nuke/NukeSheet.png";
	    }
}
