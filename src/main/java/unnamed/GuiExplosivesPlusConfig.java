package unnamed;

import net.minecraft.client.Minecraft;

/**
 * What the bomb config screens share: for each of the bomb's settings a lower and a raise button,
 * whose text shows the current value, and a Done button that closes the screen. Values stay
 * between getMin and getMax.
 */
public abstract class GuiExplosivesPlusConfig extends GuiScreen
{
	private String[] names;

	public GuiExplosivesPlusConfig(Minecraft mc, String... names)
	{
		this.mc = mc;
		this.names = names;
	}

	protected abstract int getValue(int setting);

	protected abstract void setValue(int setting, int value);

	protected int getMin(int setting)
	{
		return 1;
	}

	protected int getMax(int setting)
	{
		return Integer.MAX_VALUE;
	}

	public void initGui()
	{
		for (int i = 0; i < names.length; i++)
		{
			controlList.add(new GuiButton(2 * i, width / 2 - 100, height / 4 + 24 * i, 98, 20, ""));
			controlList.add(new GuiButton(2 * i + 1, width / 2 + 2, height / 4 + 24 * i, 98, 20, ""));
		}
		controlList.add(new GuiButton(100, width / 2 - 100, height / 4 + 120, "Done"));
		updateButtons();
	}

	protected void actionPerformed(GuiButton button)
	{
		if (button.id == 100)
		{
			mc.displayGuiScreen(null);
			return;
		}
		int setting = button.id / 2;
		int value = getValue(setting) + (button.id % 2 == 0 ? -1 : 1);
		setValue(setting, Math.max(getMin(setting), Math.min(getMax(setting), value)));
		updateButtons();
	}

	private void updateButtons()
	{
		for (int i = 0; i < names.length; i++)
		{
			String text = names[i] + ": " + getValue(i);
			((GuiButton)controlList.get(2 * i)).displayString = "- " + text;
			((GuiButton)controlList.get(2 * i + 1)).displayString = "+ " + text;
		}
	}
}
