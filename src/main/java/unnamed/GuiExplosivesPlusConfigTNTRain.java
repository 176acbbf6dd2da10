/*
 * Config screen for make-it-rain: setting 0 is the rain size and setting 1 is the spacing, both at
 * least 1.
 */
package unnamed;

import net.minecraft.client.Minecraft;

/** The make-it-rain bomb's config screen: the rain's size and spacing. */
public class GuiExplosivesPlusConfigTNTRain extends GuiExplosivesPlusConfig
{
	public GuiExplosivesPlusConfigTNTRain(World world, Minecraft mc)
	{
		super(mc, "Rain Size", "Block Spacing");
	}

	/**
	 * With the defaults, rainSize 2 gives the bomb's loop i and j values from -2 to 1, a 4 by 4
	 * grid, and spacing 3 puts the drops 3 blocks apart.
	 */
	protected int getValue(int setting)
	{
		return setting == 0 ? mod_ExplosivesPlus.rainSize : mod_ExplosivesPlus.blockSpacing;
	}

	protected void setValue(int setting, int value)
	{
		if (setting == 0)
		{
			mod_ExplosivesPlus.rainSize = value;
		}
		else
		{
			mod_ExplosivesPlus.blockSpacing = value;
		}
	}
}
