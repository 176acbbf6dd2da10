package unnamed;

/** Stand-in for the game's dropped item: a stack lying in the world. */
public class EntityItem extends Entity
{
    public ItemStack item;

    public EntityItem(World world, double x, double y, double z, ItemStack stack)
    {
        super(world);
        setSize(0.25F, 0.25F);
        setPosition(x, y, z);
        item = stack;
    }
}
