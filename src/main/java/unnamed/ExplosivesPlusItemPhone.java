/*
 * Single-stack phone, with a maximum damage of 1, that arms an airstrike tile entity. A
 * right-click starts a use and sets that tile entity's detonate flag. It then turns this stack
 * back into a flare item in creative mode, or empties the stack otherwise. Releasing the item
 * clears the flag.
 */
package unnamed;

import forge.ITextureProvider;

public class ExplosivesPlusItemPhone extends Item implements ITextureProvider
{
	ExplosivesPlusTileEntityAirstrike air;

	public ExplosivesPlusItemPhone(int i, int j)
	{
		super(i);
		this.setIconIndex(j);
		this.setMaxStackSize(1);
		this.setMaxDamage(1);
	}

	public int getMaxItemUseDuration(ItemStack itemstack)
	{
		return 72000;
	}

	public void onPlayerStoppedUsing(ItemStack itemstack, World world, EntityPlayer entityplayer, int i)
	{
		air.detonate = false;
	}

	@Override
	public ItemStack onItemRightClick(ItemStack itemstack, World world, EntityPlayer entityplayer)
	{
		entityplayer.setItemInUse(itemstack, getMaxItemUseDuration(itemstack));
		// The flare that answers clears the flag: the stack changes below, so its release does not
		// reach onPlayerStoppedUsing.
		air.detonate = true;
		if (entityplayer.capabilities.isCreativeMode)
		{
			// Changes the item id in place, so the same stack becomes a flare again without a new
			// stack being made.
			itemstack.itemID = mod_ExplosivesPlus.itemFlare.shiftedIndex;
		}
		else
		{
			// A size of 0 marks the stack as used up in survival.
			itemstack.stackSize = 0;
		}
		return super.onItemRightClick(itemstack, world, entityplayer);
	}

	public String getTextureFile()
	{
		return "/nuke/NukeSheet.png";
	}
}
