/*
 * Draws an entity as one camera-facing textured square, scaled five times. The square is cut from
 * a 16x16 icon grid on the mod's sprite sheet, and the icon index is fixed in the constructor.
 */
package unnamed;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class ExplosivesPlusRenderStealthBomber extends Render
{

	public ExplosivesPlusRenderStealthBomber(int i)
	{
		itemIconIndex = i;
	}

	public void doRender(Entity entity, double d, double d1, double d2, float f, float f1)
	{
		GL11.glPushMatrix();
		GL11.glTranslatef((float)d, (float)d1, (float)d2);
		// Rescaling normals keeps lighting correct under the 5x scale applied next.
		GL11.glEnable(GL12.GL_RESCALE_NORMAL);
		GL11.glScalef(5F, 5F, 5F);
		loadTexture("/nuke/NukeSheet.png");
		Tessellator tessellator = Tessellator.instance;
		renderIcon(entity, tessellator, itemIconIndex);
		GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		GL11.glPopMatrix();
	}

	private void renderIcon(Entity entity, Tessellator tessellator, int i)
	{
		// Each icon is a 16-pixel cell on a 256-pixel sheet: i % 16 gives the column and i / 16
		// the row. For example, i = 18 gives column 2, row 1, so u runs 0.125..0.1875 and v runs
		// 0.0625..0.125.
		float f = (i % 16 * 16 + 0) / 256F;
		float f1 = (i % 16 * 16 + 16) / 256F;
		float f2 = (i / 16 * 16 + 0) / 256F;
		float f3 = (i / 16 * 16 + 16) / 256F;
		float f4 = 1.0F;
		float f5 = 0.5F;
		float f6 = 0.25F;
		// The two rotations undo the viewer's yaw and pitch, so the square always faces the
		// camera.
		GL11.glRotatef(180F - renderManager.playerViewY, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(-renderManager.playerViewX, 1.0F, 0.0F, 0.0F);
		tessellator.startDrawingQuads();
		tessellator.setNormal(0.0F, 1.0F, 0.0F);
		// Before scaling, the square spans x -0.5..0.5 and y -0.25..0.75; after the 5x scale that
		// is -2.5..2.5 and -1.25..3.75.
		tessellator.addVertexWithUV(0.0F - f5, 0.0F - f6, 0.0D, f, f3);
		tessellator.addVertexWithUV(f4 - f5, 0.0F - f6, 0.0D, f1, f3);
		tessellator.addVertexWithUV(f4 - f5, f4 - f6, 0.0D, f1, f2);
		tessellator.addVertexWithUV(0.0F - f5, f4 - f6, 0.0D, f, f2);
		tessellator.draw();
	}

	private int itemIconIndex;
}
