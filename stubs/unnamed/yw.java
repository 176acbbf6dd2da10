package unnamed;

/** Stand-in for the game's player under its short name; av() is the held stack. */
public class yw extends EntityPlayer
{
    public yw(World world)
    {
        super(world);
    }

    public ItemStack av()
    {
        return getCurrentEquippedItem();
    }
}
