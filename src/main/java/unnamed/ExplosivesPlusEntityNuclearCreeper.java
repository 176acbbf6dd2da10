package unnamed;

/** The mod's nuclear creeper. */
public class ExplosivesPlusEntityNuclearCreeper extends EntityCreeper
{
	public ExplosivesPlusEntityNuclearCreeper(World world)
	{
		super(world);
	}
}
