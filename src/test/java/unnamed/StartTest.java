/*
 * Checks that loading the mod through a fresh Game makes it reachable wherever the game looks
 * things up: the mod instance, the block and item tables by id, the entity name registry, the tile
 * entity name map and the renderer map.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class StartTest
{
    @Test
    public void loadedModIsReachableThroughTheGamesRegistries() throws Exception
    {
        Game game = new Game();
        assertTrue(ModLoaderMp.getModInstance(mod_ExplosivesPlus.class) instanceof mod_ExplosivesPlus);
        assertSame(mod_ExplosivesPlus.nukeBlock, Block.blocksList[mod_ExplosivesPlus.nukeBlock.blockID]);
        assertSame(mod_ExplosivesPlus.itemDetonator, Item.itemsList[mod_ExplosivesPlus.itemDetonator.shiftedIndex]);
        assertTrue(EntityList.createEntityByName("ExplosivesPlusEntityAnimalBomb", game.world) instanceof ExplosivesPlusEntityAnimalBomb);
        assertEquals("ExplosivesPlusC4", ModLoader.tileEntities.get(ExplosivesPlusTileEntityC4.class));
        assertTrue(RenderManager.instance.entityRenderMap.get(ExplosivesPlusEntityStealthBomber.class) instanceof ExplosivesPlusRenderStealthBomber);
    }
}
