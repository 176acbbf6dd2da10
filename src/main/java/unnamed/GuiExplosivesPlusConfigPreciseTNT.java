/*
 * Config screen for the precise TNT strength. With one setting, the index is ignored, and the base
 * class clamps the value to at least 1.
 */
package unnamed;

import net.minecraft.client.Minecraft;

/** The Precise TNT bomb's config screen: its explosive strength. */
public class GuiExplosivesPlusConfigPreciseTNT extends GuiExplosivesPlusConfig
{
	public GuiExplosivesPlusConfigPreciseTNT(World world, Minecraft mc)
	{
		super(mc, "Precise TNT Strength");
	}

	protected int getValue(int setting)
	{
		return mod_ExplosivesPlus.PreciseTNTExplosiveStrength;
	}

	protected void setValue(int setting, int value)
	{
		mod_ExplosivesPlus.PreciseTNTExplosiveStrength = value;
	}
}
