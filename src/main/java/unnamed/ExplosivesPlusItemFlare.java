/*
 * Places a flare block. On use against a block face, the item finds the inventory slot holding
 * this exact stack and moves the target one step outward from the clicked face. If that spot holds
 * block id 0 or an agv block, it puts the flare block there and replaces the slot with a phone.
 */
package unnamed;

import forge.ITextureProvider;

public class ExplosivesPlusItemFlare extends Item implements ITextureProvider
{

	public ExplosivesPlusItemFlare(int id, int icon)
	{
		super(id);
		this.setIconIndex(icon);
		setMaxStackSize(1);
	}
	
	public boolean onItemUse(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side)
	{
		// find the inventory slot holding this stack so it can be swapped for a phone
		for (int i = 0; i < player.inventory.getSizeInventory(); i++)
		{
			ItemStack st = player.inventory.getStackInSlot(i);
			// This is an identity comparison, so only the very stack object being used matches,
			// not another stack with equal contents.
			if (stack == st)
			{
		        // Sides 0 to 5 step the target by -y, +y, -z, +z, -x and +x. For example, clicking
		        // the top (side 1) of (5,64,5) targets (5,65,5); any other side value leaves the
		        // target unchanged.
		        switch (side)
		        {
		            case 0:
		                y--;
		                break;
		            case 1:
		                y++;
		                break;
		            case 2:
		                z--;
		                break;
		            case 3:
		                z++;
		                break;
		            case 4:
		                x--;
		                break;
		            case 5:
		                x++;
		                break;
		        }
	            int block = world.getBlockId(x, y, z);
	
	            if (block != 0 && !(Block.blocksList[block] instanceof agv))
	            {
	                // Any other block occupies the spot, so nothing is placed and the inventory
	                // stays as it was.
	                return false;
	            }
	            else
	            {
	            	ItemStack phone = new ItemStack(mod_ExplosivesPlus.itemPhone);
	            	// The flare in the slot is replaced by one phone rather than having its count
	            	// reduced, and this happens before the block is set.
	            	player.inventory.setInventorySlotContents(i, phone);
	                world.setBlockWithNotify(x, y, z, mod_ExplosivesPlus.blockFlare.blockID);
	                return true;
	            }
			}
		}
		return false;
	}

	public String getTextureFile()
	{
		return "/nuke/NukeSheet.png";
	}
}
