package unnamed;

/** The elephant gun's shell; its caliber is shared by every such shell. */
public class ExplosivesPlusEntityProjectileType2 extends ExplosivesPlusEntityProjectile
{
	public static int caliber;

	public ExplosivesPlusEntityProjectileType2(World world)
	{
		super(world);
	}

	public ExplosivesPlusEntityProjectileType2(World world, EntityPlayer player, float speed)
	{
		super(world, player, speed);
	}

	protected int getCaliber()
	{
		return caliber;
	}
}
