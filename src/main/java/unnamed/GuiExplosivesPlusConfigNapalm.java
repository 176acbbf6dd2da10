/*
 * Config screen for napalm strength. With one setting, its index is ignored, and the base class
 * clamps the value to at least 1.
 */
package unnamed;

import net.minecraft.client.Minecraft;

/** The Napalm bomb's config screen: its explosive strength. */
public class GuiExplosivesPlusConfigNapalm extends GuiExplosivesPlusConfig
{
	public GuiExplosivesPlusConfigNapalm(World world, Minecraft mc)
	{
		super(mc, "Napalm Strength");
	}

	protected int getValue(int setting)
	{
		return mod_ExplosivesPlus.NapalmExplosiveStrength;
	}

	protected void setValue(int setting, int value)
	{
		mod_ExplosivesPlus.NapalmExplosiveStrength = value;
	}
}
