/*
 * Draws falling-block entities with the terrain texture, lighting turned off, at the entity's
 * render offset. Dragon eggs go through the general block renderer inside a shifted tessellator
 * batch; all other blocks use the falling-sand path. doRender casts and delegates, and lighting
 * and the matrix are restored on both branches.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class ExplosivesPlusRenderFallingBlocks extends Render
{

	public ExplosivesPlusRenderFallingBlocks()
	{
		renderBlocks = new RenderBlocks();
		shadowSize = 0.5F;
	}

	public void doRenderFallingBlocks(ExplosivesPlusEntityFallingBlocks entityfallingblocks, double d, double d1, double d2, float f, float f1)
	{
		GL11.glPushMatrix();
		GL11.glTranslatef((float)d, (float)d1, (float)d2);
		this.loadTexture("/terrain.png");
		Block block = Block.blocksList[entityfallingblocks.blockID];
		World world = entityfallingblocks.getWorld();
		GL11.glDisable(GL11.GL_LIGHTING);
		// The tessellator is shifted by minus the floored position minus 0.5, so a block drawn at
		// world coordinates lands centred on the entity origin. For example, posX 10.7 floors to
		// 10, so x runs from 10..11 to -0.5..0.5.
		if (block == Block.dragonEgg)
		{
			// The block renderer reads neighbouring blocks from this world while drawing.
			renderBlocks.blockAccess = world;
			Tessellator tessellator = Tessellator.instance;
			tessellator.startDrawingQuads();
			tessellator.setTranslation(-MathHelper.floor_double(entityfallingblocks.posX) - 0.5F, -MathHelper.floor_double(entityfallingblocks.posY) - 0.5F, -MathHelper.floor_double(entityfallingblocks.posZ) - 0.5F);
			renderBlocks.renderBlockByRenderType(block, MathHelper.floor_double(entityfallingblocks.posX), MathHelper.floor_double(entityfallingblocks.posY), MathHelper.floor_double(entityfallingblocks.posZ));
			// Tessellator.instance is shared, so the translation is cleared before drawing to keep
			// it from carrying over to later users.
			tessellator.setTranslation(0.0D, 0.0D, 0.0D);
			tessellator.draw();
		}
		else
		{
			// Other blocks take the falling-sand path, given the world and the floored position.
			renderBlocks.renderBlockFallingSand(block, world, MathHelper.floor_double(entityfallingblocks.posX), MathHelper.floor_double(entityfallingblocks.posY), MathHelper.floor_double(entityfallingblocks.posZ));
		}
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glPopMatrix();
	}

	public void doRender(Entity entity, double d, double d1, double d2, float f, float f1)
	{
		doRenderFallingBlocks((ExplosivesPlusEntityFallingBlocks)entity, d, d1, d2, f, f1);
	}

	private RenderBlocks renderBlocks;
}
