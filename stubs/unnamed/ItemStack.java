package unnamed;

/** Stand-in for the game's stack: an item id, a count and a damage. */
public class ItemStack
{
    public int itemID;
    public int stackSize;
    public int itemDamage;

    public ItemStack(int id, int count, int damage)
    {
        itemID = id;
        stackSize = count;
        itemDamage = damage;
    }

    public ItemStack(Item item)
    {
        this(item.shiftedIndex, 1, 0);
    }

    public ItemStack(Block block)
    {
        this(block.blockID, 1, 0);
    }

    public Item getItem()
    {
        return Item.itemsList[itemID];
    }

    /** Wears the stack; past its item's max damage one is used up. */
    public void damageItem(int amount, EntityLiving user)
    {
        if (getItem() == null || getItem().getMaxDamage() <= 0) return;
        itemDamage += amount;
        if (itemDamage > getItem().getMaxDamage())
        {
            stackSize--;
            itemDamage = 0;
        }
    }
}
