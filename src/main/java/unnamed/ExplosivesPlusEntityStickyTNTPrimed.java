/*
 * Sticky TNT keeps the nuke's fuse and blast timing. Until it holds a creature, it looks each tick
 * for one touching it.
 */
package unnamed;

import java.util.List;

/**
 * Lit sticky TNT: it sticks to the first creature it touches, follows it, and explodes there.
 */
public class ExplosivesPlusEntityStickyTNTPrimed extends ExplosivesPlusEntityNukePrimed
{
	protected Entity stuckTo;

	public ExplosivesPlusEntityStickyTNTPrimed(World world)
	{
		super(world);
	}

	public ExplosivesPlusEntityStickyTNTPrimed(World world, double x, double y, double z)
	{
		super(world, x, y, z);
	}

	@Override
	public void onUpdate()
	{
		// The search runs only while nothing is held, so the first creature found stays the one it
		// follows.
		if (stuckTo == null)
		{
			List list = worldObj.getEntitiesWithinAABBExcludingEntity(this, boundingBox.expand(0.2D, 0.2D, 0.2D));
			// The loop stops at the first EntityLiving in the list; other entities, such as items,
			// are passed over.
			for (int i = 0; i < list.size() && stuckTo == null; i++)
			{
				if (list.get(i) instanceof EntityLiving)
				{
					stuckTo = (Entity)list.get(i);
				}
			}
		}
		if (stuckTo != null)
		{
			// Motion is cleared each tick, so the inherited update moves it by only one tick of
			// gravity before setPosition places it again on the creature's top.
			this.motionX = this.motionY = this.motionZ = 0.0D;
			this.setPosition(stuckTo.posX, stuckTo.posY + stuckTo.height, stuckTo.posZ);
		}
		super.onUpdate();
	}

	protected void explode()
	{
		mod_ExplosivesPlus.createExplosion(worldObj, this, posX, posY, posZ, mod_ExplosivesPlus.StickyTNTExplosiveStrength);
	}
}
