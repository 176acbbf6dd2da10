package unnamed;

/** The stealth bomber's end marker; it shares the red marker's stayAlive flag. */
public class ExplosivesPlusEntityMarkerGreen extends ExplosivesPlusEntityMarkerRed
{
	public ExplosivesPlusEntityMarkerGreen(World par1World, double par2, double par4, double par6)
	{
		super(par1World, par2, par4, par6);
	}
}
