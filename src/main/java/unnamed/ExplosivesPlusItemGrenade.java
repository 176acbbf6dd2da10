package unnamed;

import forge.ITextureProvider;

/**
 * Throws a grenade along the player's look; outside creative it uses one up.
 */
public class ExplosivesPlusItemGrenade extends Item implements ITextureProvider
{
	public ExplosivesPlusItemGrenade(int i, int j)
	{
		super(i);
		setIconIndex(j);
		setMaxStackSize(16);
	}

	@Override
	public ItemStack onItemRightClick(ItemStack itemstack, World world, EntityPlayer entityplayer)
	{
		if (!entityplayer.capabilities.isCreativeMode)
		{
			itemstack.stackSize--;
		}
		world.spawnEntityInWorld(new ExplosivesPlusEntityGrenade(world, entityplayer));
		return itemstack;
	}

	public String getTextureFile()
	{
		return "/nuke/NukeSheet.png";
	}
}
