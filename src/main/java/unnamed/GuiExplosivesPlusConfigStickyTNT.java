/*
 * Config screen for the sticky TNT strength. With one setting, the index is ignored, and the base
 * class clamps the value to at least 1.
 */
package unnamed;

import net.minecraft.client.Minecraft;

/** The Sticky TNT bomb's config screen: its explosive strength. */
public class GuiExplosivesPlusConfigStickyTNT extends GuiExplosivesPlusConfig
{
	public GuiExplosivesPlusConfigStickyTNT(World world, Minecraft mc)
	{
		super(mc, "Sticky TNT Strength");
	}

	protected int getValue(int setting)
	{
		return mod_ExplosivesPlus.StickyTNTExplosiveStrength;
	}

	protected void setValue(int setting, int value)
	{
		mod_ExplosivesPlus.StickyTNTExplosiveStrength = value;
	}
}
