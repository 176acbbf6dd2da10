package unnamed;

import java.util.Random;

/**
 * Stand-in for the game's item: an id (shiftedIndex, 256 above the given one; bQ is its short
 * name), stack size, damage, and the hooks the game calls when the player uses it.
 */
public class Item
{
    public static final Item[] itemsList = new Item[32000];
    protected static Random itemRand = new Random();
    public final int shiftedIndex;
    public final int bQ;
    protected int maxStackSize = 64;
    protected int maxDamage;
    protected int iconIndex;

    public Item(int id)
    {
        shiftedIndex = 256 + id;
        bQ = shiftedIndex;
        // A taken slot is overwritten silently; the game prints an id conflict first and then
        // overwrites it too.
        itemsList[shiftedIndex] = this;
    }

    public Item setIconIndex(int index)
    {
        iconIndex = index;
        return this;
    }

    public Item setMaxStackSize(int size)
    {
        maxStackSize = size;
        return this;
    }

    public Item setMaxDamage(int damage)
    {
        maxDamage = damage;
        return this;
    }

    public int getMaxDamage()
    {
        return maxDamage;
    }

    public ItemStack onItemRightClick(ItemStack stack, World world, EntityPlayer player)
    {
        return stack;
    }

    public boolean onItemUse(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side)
    {
        return false;
    }

    public void onPlayerStoppedUsing(ItemStack stack, World world, EntityPlayer player, int ticksLeft)
    {
    }

    public int getMaxItemUseDuration(ItemStack stack)
    {
        return 0;
    }

    public ItemStack onFoodEaten(ItemStack stack, World world, EntityPlayer player)
    {
        return stack;
    }

    public EnumAction getItemUseAction(ItemStack stack)
    {
        return EnumAction.none;
    }
}
