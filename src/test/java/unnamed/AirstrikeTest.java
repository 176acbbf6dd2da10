/*
 * JUnit tests of the flare, phone and airstrike sequence, each starting from a fresh Game. The
 * flareThenCall helper places one flare, makes one call and checks the single resulting blast, so
 * each test asserts only what comes after it. Those outcomes are the phone being used up, the
 * phone turning back into a flare in creative mode, and a placement refused against stone. Tests
 * that pressed the right button release it before doing anything else, and the static detonate
 * flag of the airstrike tile entity is checked to be clear afterwards.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class AirstrikeTest
{
    /** Sets a flare on the ground at (3, 64, 0), which swaps in a phone, calls from it and lets a tick pass. */
    private static Game flareThenCall(boolean creative) throws Exception
    {
        Game game = new Game();
        game.player.capabilities.isCreativeMode = creative;
        game.hold(new ItemStack(mod_ExplosivesPlus.itemFlare));
        // Clicking side 1 of the block at y 63 puts the flare one cell up, at y 64, which is where
        // the blast is then expected.
        game.mc.rightClickBlock(3, 63, 0, 1);
        assertEquals(mod_ExplosivesPlus.blockFlare.blockID, game.world.getBlockId(3, 64, 0));
        assertSame(mod_ExplosivesPlus.itemPhone, game.player.getCurrentEquippedItem().getItem());
        game.mc.rightClick();
        // One tick after the call is enough for exactly one explosion of size 10, centred on the
        // flare's cell, and that explosion also removes the flare block.
        game.tick(1);
        assertEquals(1, game.world.explosions.size());
        Explosion blast = game.world.explosions.get(0);
        assertEquals(3, blast.explosionX, 0);
        assertEquals(64, blast.explosionY, 0);
        assertEquals(0, blast.explosionZ, 0);
        assertEquals(10F, blast.explosionSize, 0);
        assertEquals(0, game.world.getBlockId(3, 64, 0));
        return game;
    }

    @Test
    public void phoneCallsTheAirstrikeOnTheFlareAndIsUsedUp() throws Exception
    {
        Game game = flareThenCall(false);
        assertNull(game.player.getCurrentEquippedItem());
        // The button is released so the next right-click counts as a new press; the second flare
        // at x 6 must not go off, which keeps the count at one.
        game.mc.releaseRightButton();
        game.hold(new ItemStack(mod_ExplosivesPlus.itemFlare));
        game.mc.rightClickBlock(6, 63, 0, 1);
        game.tick(1);
        assertEquals("a later flare waits for its own call", 1, game.world.explosions.size());
    }

    @Test
    public void inCreativeThePhoneTurnsBackIntoAFlare() throws Exception
    {
        Game game = flareThenCall(true);
        ItemStack held = game.player.getCurrentEquippedItem();
        assertSame(mod_ExplosivesPlus.itemFlare, held.getItem());
        assertEquals(1, held.stackSize);
        game.mc.releaseRightButton();
        // Once the button is released, the static airstrike flag must be clear again.
        assertFalse(ExplosivesPlusTileEntityAirstrike.detonate);
    }

    @Test
    public void flareAgainstABlockThatCannotBeReplacedPlacesNothing() throws Exception
    {
        Game game = new Game();
        ItemStack flare = game.hold(new ItemStack(mod_ExplosivesPlus.itemFlare));
        game.mc.rightClickBlock(3, 62, 0, 1); // the cell above is stone
        assertEquals(Block.stone.blockID, game.world.getBlockId(3, 63, 0));
        // No tile entity is created, and the very same stack stays in hand, so nothing was used
        // up.
        assertTrue(game.world.loadedTileEntityList.isEmpty());
        assertSame(flare, game.player.getCurrentEquippedItem());
    }
}
