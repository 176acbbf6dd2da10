package unnamed;

/** Stand-in for the game's entity renderer: no pixels; the render manager calls doRender. */
public abstract class Render
{
    protected RenderManager renderManager;
    protected float shadowSize;

    public void setRenderManager(RenderManager manager)
    {
        renderManager = manager;
    }

    /** Binds a texture; the name is kept as the manager's bound texture. */
    protected void loadTexture(String path)
    {
        renderManager.boundTexture = path;
    }

    public abstract void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks);
}
