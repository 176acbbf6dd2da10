package unnamed;

/**
 * The AC130 gunship. It circles the point where it was called at height Y, keeping Xpos, Ypos and
 * Zpos at its own position for its camera, and lives while shouldStayAlive is set.
 */
public class ExplosivesPlusEntityAC130 extends Entity
{
	public static boolean shouldStayAlive;
	public boolean stillAlive = true;
	public double Xpos;
	public double Ypos;
	public double Zpos;
	public double Y;
	private double centreX;
	private double centreZ;
	private double angle;

	public ExplosivesPlusEntityAC130(World world)
	{
		super(world);
		this.setSize(1.0F, 1.0F);
		this.noClip = true;
	}

	public ExplosivesPlusEntityAC130(World world, double x, double y, double z)
	{
		this(world);
		centreX = x;
		centreZ = z;
		Y = y;
		this.circle();
	}

	protected void entityInit()
	{
	}

	@Override
	public void onUpdate()
	{
		super.onUpdate();
		stillAlive = shouldStayAlive;
		if (!stillAlive)
		{
			this.setDead();
			return;
		}
		angle += 0.01D;
		this.circle();
	}

	private void circle()
	{
		this.setPosition(centreX + 40D * Math.cos(angle), Y, centreZ + 40D * Math.sin(angle));
		Xpos = posX;
		Ypos = posY;
		Zpos = posZ;
	}
}
