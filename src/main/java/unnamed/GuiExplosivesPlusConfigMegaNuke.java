/*
 * Config screen for the mega nuke's strength. With a single setting, the index is ignored, and the
 * base class keeps the value at 1 or more.
 */
package unnamed;

import net.minecraft.client.Minecraft;

/** The Mega Nuke bomb's config screen: its explosive strength. */
public class GuiExplosivesPlusConfigMegaNuke extends GuiExplosivesPlusConfig
{
	public GuiExplosivesPlusConfigMegaNuke(World world, Minecraft mc)
	{
		super(mc, "Mega Nuke Strength");
	}

	protected int getValue(int setting)
	{
		return mod_ExplosivesPlus.MegaNukeExplosiveStrength;
	}

	protected void setValue(int setting, int value)
	{
		mod_ExplosivesPlus.MegaNukeExplosiveStrength = value;
	}
}
