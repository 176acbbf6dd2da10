/*
 * Renderer for the AC130 entity. doRender casts the entity and delegates to doRenderAC130, which
 * translates to the entity's position, binds a texture and turns lighting off and on again inside
 * a pushed matrix.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class ExplosivesPlusRenderAC130 extends Render
{

	public ExplosivesPlusRenderAC130()
	{
		shadowSize = 0.5F;
	}

	public void doRenderAC130(ExplosivesPlusEntityAC130 entityac130, double d, double d1, double d2, float f, float f1)
	{
		GL11.glPushMatrix();
		GL11.glTranslatef((float)d, (float)d1, (float)d2);
		this.loadTexture("/void.png");
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glPopMatrix();
	}

	public void doRender(Entity entity, double d, double d1, double d2, float f, float f1)
	{
		// The cast assumes this renderer is registered only for ExplosivesPlusEntityAC130; any
		// other entity type would throw ClassCastException.
		doRenderAC130((ExplosivesPlusEntityAC130)entity, d, d1, d2, f, f1);
	}

	private RenderBlocks renderBlocks = new RenderBlocks();
}
