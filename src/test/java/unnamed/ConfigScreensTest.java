/*
 * JUnit tests of the wrench configuration screens for the seven bombs. open places a bomb,
 * right-clicks it with a given stack and returns whatever screen the game then shows. click
 * presses a button by id through mouseClicked and returns its label. The buttons change static
 * settings of mod_ExplosivesPlus directly, so the fields are captured when the test instance is
 * built and restore writes them back in each test's finally block.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.mod_ExplosivesPlus.*;

import java.util.function.IntSupplier;
import org.junit.Test;

public class ConfigScreensTest
{
    /**
     * Taken at construction, which JUnit does once per test method, so each test restores the
     * values it started with.
     */
    private final int[] saved = {NukeExplosiveStrength, MegaNukeExplosiveStrength, NapalmExplosiveStrength,
        NovaExplosiveStrength, PreciseTNTExplosiveStrength, StickyTNTExplosiveStrength, rainSize, blockSpacing};
    private final boolean savedHighYield = HighYieldNova;

    private void restore()
    {
        NukeExplosiveStrength = saved[0]; MegaNukeExplosiveStrength = saved[1]; NapalmExplosiveStrength = saved[2];
        NovaExplosiveStrength = saved[3]; PreciseTNTExplosiveStrength = saved[4]; StickyTNTExplosiveStrength = saved[5];
        rainSize = saved[6]; blockSpacing = saved[7]; HighYieldNova = savedHighYield;
    }

    /** Places the bomb at (0, 64, 2) and right-clicks it holding the stack. */
    private static GuiScreen open(Game g, pb bomb, ItemStack held)
    {
        g.world.setBlockWithNotify(0, 64, 2, bomb.blockID);
        g.hold(held);
        g.mc.rightClickBlock(0, 64, 2, 1);
        return g.mc.currentScreen;
    }

    /** Clicks the button with this id; returns its text afterwards. */
    private static String click(GuiScreen s, int id)
    {
        for (Object o : s.controlList)
        {
            GuiButton b = (GuiButton)o;
            if (b.id == id)
            {
                // A click one pixel inside the button's top-left corner with mouse button 0 lands
                // on it.
                s.mouseClicked(b.xPosition + 1, b.yPosition + 1, 0);
                return b.displayString;
            }
        }
        // An unknown id fails the test instead of returning a label.
        throw new AssertionError("no button " + id);
    }

    @Test
    public void wrenchOpensEachBombsScreenWhoseButtonsSetWhatTheBombUses() throws Exception
    {
        Game g = new Game();
        try
        {
            pb[] bombs = {nukeBlock, meganukeBlock, rainTNT, napalmBlock, novaBomb, stickyTNT, preciseTNT};
            Class[] screens = {GuiExplosivesPlusConfigNuke.class, GuiExplosivesPlusConfigMegaNuke.class,
                GuiExplosivesPlusConfigTNTRain.class, GuiExplosivesPlusConfigNapalm.class,
                GuiExplosivesPlusConfigNova.class, GuiExplosivesPlusConfigStickyTNT.class,
                GuiExplosivesPlusConfigPreciseTNT.class};
            IntSupplier[] values = {() -> NukeExplosiveStrength, () -> MegaNukeExplosiveStrength, () -> rainSize,
                () -> NapalmExplosiveStrength, () -> NovaExplosiveStrength, () -> StickyTNTExplosiveStrength,
                () -> PreciseTNTExplosiveStrength};
            for (int i = 0; i < bombs.length; i++)
            {
                // Right-clicking with the non-wrench stack opens no screen.
                assertNull(open(g, bombs[i], new ItemStack(yr.i)));
                GuiScreen s = open(g, bombs[i], new ItemStack(itemWrench));
                assertEquals(screens[i], s.getClass());
                int v = values[i].getAsInt();
                // Button 1 raises the bomb's value by one and its label ends with the new value;
                // if the value was 4 the label ends ": 5". Button 100 then closes the screen.
                assertTrue(click(s, 1).endsWith(": " + (v + 1)));
                assertEquals(v + 1, values[i].getAsInt());
                click(s, 100);
                assertNull(g.mc.currentScreen);
            }
            // The last bomb placed, precise TNT, is lit by a torch beside it: it explodes at the new strength.
            g.world.setBlockWithNotify(1, 64, 2, Block.torchRedstoneActive.blockID);
            g.tick(85);
            assertEquals(1, g.world.explosions.size());
            // saved[4] holds the precise TNT strength from before the test, so the blast must be
            // exactly one larger.
            assertEquals(saved[4] + 1, g.world.explosions.get(0).explosionSize, 0);
        }
        finally
        {
            restore();
        }
    }

    @Test
    public void valuesStayUsableAtTheirBounds() throws Exception
    {
        Game g = new Game();
        try
        {
            // Each value is first set to its lower bound, so the lowering buttons 0 and 2 must
            // leave it where it is.
            NukeExplosiveStrength = 1;
            assertTrue(click(open(g, nukeBlock, new ItemStack(itemWrench)), 0).endsWith(": 1"));
            rainSize = 1;
            blockSpacing = 1;
            GuiScreen rain = open(g, rainTNT, new ItemStack(itemWrench));
            click(rain, 0);
            click(rain, 2);
            assertEquals(1, rainSize);
            assertEquals(1, blockSpacing);
            // Button 3 raises the spacing from 1 to 2.
            assertTrue(click(rain, 3).endsWith(": 2"));
            assertEquals(2, blockSpacing);
            NovaExplosiveStrength = 1;
            HighYieldNova = false;
            GuiScreen nova = open(g, novaBomb, new ItemStack(itemWrench));
            click(nova, 0);
            assertEquals(1, NovaExplosiveStrength);
            // On the nova screen buttons 2 and 3 turn HighYieldNova off and on, shown as 0 and 1;
            // pressing 3 twice stays at 1, so 1 is its top.
            assertTrue(click(nova, 2).endsWith(": 0"));
            assertFalse(HighYieldNova);
            click(nova, 3);
            assertTrue(click(nova, 3).endsWith(": 1"));
            assertTrue(HighYieldNova);
            assertTrue(click(nova, 2).endsWith(": 0"));
            assertFalse(HighYieldNova);
        }
        finally
        {
            restore();
        }
    }
}
