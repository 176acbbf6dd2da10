package unnamed;

import net.minecraft.client.Minecraft;

/** Stand-in for the game's button: an id, a place, a size and its text. */
public class GuiButton
{
    public int id, xPosition, yPosition, width, height;
    public String displayString;
    public boolean enabled = true;

    public GuiButton(int id, int x, int y, String text)
    {
        this(id, x, y, 200, 20, text);
    }

    public GuiButton(int id, int x, int y, int width, int height, String text)
    {
        this.id = id;
        xPosition = x;
        yPosition = y;
        this.width = width;
        this.height = height;
        displayString = text;
    }

    public boolean mousePressed(Minecraft mc, int x, int y)
    {
        // Unlike the game, no check for a hidden button; the game also needs the button to be
        // drawn.
        return enabled && x >= xPosition && y >= yPosition && x < xPosition + width && y < yPosition + height;
    }
}
