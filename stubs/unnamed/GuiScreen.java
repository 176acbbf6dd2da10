package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

/** Stand-in for the game's screen: buttons, and a click on one reaches actionPerformed; no drawing. */
public class GuiScreen
{
    protected Minecraft mc;
    public int width, height;
    public List controlList = new ArrayList();

    public void setWorldAndResolution(Minecraft mc, int width, int height)
    {
        this.mc = mc;
        this.width = width;
        this.height = height;
        controlList.clear();
        initGui();
    }

    public void initGui()
    {
    }

    protected void actionPerformed(GuiButton button)
    {
    }

    /** A mouse click at a point of the screen. */
    public void mouseClicked(int x, int y, int mouseButton)
    {
        if (mouseButton != 0) return;
        for (Object o : new ArrayList(controlList))
        {
            GuiButton button = (GuiButton)o;
            if (button.mousePressed(mc, x, y)) actionPerformed(button);
        }
    }
}
