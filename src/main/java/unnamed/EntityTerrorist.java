package unnamed;

/** The mod's terrorist creature. */
public class EntityTerrorist extends EntityLiving
{
	public EntityTerrorist(World world)
	{
		super(world);
		this.texture = "/nuke/Terrorist.png";
	}
}
