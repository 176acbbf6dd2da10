package unnamed;

/** Stand-in for the game's lightning bolt: a weather effect entity at a place. */
public class EntityLightningBolt extends Entity
{
    public EntityLightningBolt(World world)
    {
        super(world);
    }
}
