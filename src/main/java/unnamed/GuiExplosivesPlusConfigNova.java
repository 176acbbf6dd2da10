/*
 * Config screen for the nova, with two settings: 0 is strength and 1 is the high-yield switch.
 */
package unnamed;

import net.minecraft.client.Minecraft;

/** The nova's config screen: its strength, and high yield (1) or not (0). */
public class GuiExplosivesPlusConfigNova extends GuiExplosivesPlusConfig
{
	public GuiExplosivesPlusConfigNova(World world, Minecraft mc)
	{
		super(mc, "Nova Strength", "High Yield");
	}

	protected int getValue(int setting)
	{
		if (setting == 0)
		{
			return mod_ExplosivesPlus.NovaExplosiveStrength;
		}
		return mod_ExplosivesPlus.HighYieldNova ? 1 : 0;
	}

	protected void setValue(int setting, int value)
	{
		if (setting == 0)
		{
			mod_ExplosivesPlus.NovaExplosiveStrength = value;
		}
		else
		{
			mod_ExplosivesPlus.HighYieldNova = value == 1;
		}
	}

	/**
	 * Setting 1 is clamped to the range 0 to 1, so the buttons toggle it. At 0, pressing raise
	 * gives 1 and sets HighYieldNova true; pressing raise again stays at 1.
	 */
	protected int getMin(int setting)
	{
		return setting == 0 ? 1 : 0;
	}

	protected int getMax(int setting)
	{
		return setting == 0 ? Integer.MAX_VALUE : 1;
	}
}
