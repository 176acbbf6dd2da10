/*
 * Config screen for the nuke's strength. Its single setting ignores the index and is kept at 1 or
 * more by the base class.
 */
package unnamed;

import net.minecraft.client.Minecraft;

/** The Nuke bomb's config screen: its explosive strength. */
public class GuiExplosivesPlusConfigNuke extends GuiExplosivesPlusConfig
{
	public GuiExplosivesPlusConfigNuke(World world, Minecraft mc)
	{
		super(mc, "Nuke Strength");
	}

	protected int getValue(int setting)
	{
		return mod_ExplosivesPlus.NukeExplosiveStrength;
	}

	protected void setValue(int setting, int value)
	{
		mod_ExplosivesPlus.NukeExplosiveStrength = value;
	}
}
