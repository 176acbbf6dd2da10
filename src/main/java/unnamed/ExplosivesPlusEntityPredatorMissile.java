package unnamed;

/** The predator missile; the animal bomb only holds a field of this type, and nothing makes one. */
public class ExplosivesPlusEntityPredatorMissile extends Entity
{
	public ExplosivesPlusEntityPredatorMissile(World world)
	{
		super(world);
	}
}
