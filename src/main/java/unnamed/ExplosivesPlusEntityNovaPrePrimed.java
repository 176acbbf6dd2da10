package unnamed;

/**
 * Lit nova: a tick before the end of its fuse it throws the blocks around it upward and outward as
 * falling blocks carrying their ids, and at the end it explodes. The blocks themselves stay until
 * the blast, so each piece still finds its own block on its first tick.
 */
public class ExplosivesPlusEntityNovaPrePrimed extends ExplosivesPlusEntityNukePrimed
{
	public ExplosivesPlusEntityNovaPrePrimed(World world)
	{
		super(world);
	}

	public ExplosivesPlusEntityNovaPrePrimed(World world, double x, double y, double z)
	{
		super(world, x, y, z);
	}

	@Override
	public void onUpdate()
	{
		if (fuse == 2)
		{
			throwBlocks();
		}
		super.onUpdate();
	}

	private void throwBlocks()
	{
		int x = MathHelper.floor_double(posX);
		int y = MathHelper.floor_double(posY);
		int z = MathHelper.floor_double(posZ);
		for (int i = -3; i <= 3; i++)
		{
			for (int j = -3; j <= 3; j++)
			{
				for (int k = -3; k <= 3; k++)
				{
					int id = worldObj.getBlockId(x + i, y + j, z + k);
					if (id == 0 || i * i + j * j + k * k > 9)
					{
						continue;
					}
					// Each block keeps inside its own cell on its first tick, and lands on the ground.
					ExplosivesPlusEntityFallingBlocks block = new ExplosivesPlusEntityFallingBlocks(worldObj, x + i + 0.5D, y + j + 0.5D, z + k + 0.5D);
					block.blockID = id;
					block.noClip = false;
					block.motionX = i * 0.1D;
					block.motionY = 0.4D;
					block.motionZ = k * 0.1D;
					worldObj.spawnEntityInWorld(block);
				}
			}
		}
	}

	protected void explode()
	{
		mod_ExplosivesPlus.createExplosion(worldObj, this, posX, posY, posZ, mod_ExplosivesPlus.NovaExplosiveStrength);
	}
}
