package unnamed;

/** Stand-in for the game's player inventory: slots and the selected one. */
public class InventoryPlayer
{
    public final ItemStack[] mainInventory = new ItemStack[36];
    public int currentItem;

    public int getSizeInventory()
    {
        return mainInventory.length;
    }

    public ItemStack getStackInSlot(int slot)
    {
        return mainInventory[slot];
    }

    public void setInventorySlotContents(int slot, ItemStack stack)
    {
        mainInventory[slot] = stack;
    }

    public ItemStack getCurrentItem()
    {
        return mainInventory[currentItem];
    }
}
