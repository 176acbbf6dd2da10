package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the game's render manager: which renderer draws which entity class. */
public class RenderManager
{
    public static final RenderManager instance = new RenderManager();
    public final Map<Class, Render> entityRenderMap = new HashMap<Class, Render>();
    public float playerViewX, playerViewY;
    public String boundTexture;

    /** The renderer of the entity's class or its nearest registered superclass. */
    public Render getEntityRenderObject(Entity entity)
    {
        for (Class c = entity.getClass(); c != null; c = c.getSuperclass())
        {
            if (entityRenderMap.containsKey(c)) return entityRenderMap.get(c);
        }
        return null;
    }

    /** Draws the entity relative to the viewer; false when no renderer is registered. */
    public boolean renderEntity(Entity entity, Entity viewer, float partialTicks)
    {
        Render render = getEntityRenderObject(entity);
        if (render == null) return false;
        playerViewX = viewer.rotationPitch;
        playerViewY = viewer.rotationYaw;
        render.doRender(entity, entity.posX - viewer.posX, entity.posY - viewer.posY, entity.posZ - viewer.posZ, entity.rotationYaw, partialTicks);
        return true;
    }
}
