package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import org.lwjgl.input.Keyboard;

/**
 * Stand-in for ModLoader: it loads a mod (creating it, calling load() and collecting its
 * renderers), keeps the entity, tile-entity and key registrations, opens screens, and passes the
 * presses of registered keys to their mod once a tick.
 */
public class ModLoader
{
    static final List<BaseMod> mods = new ArrayList<BaseMod>();
    static final Map<Class, String> tileEntities = new HashMap<Class, String>();
    private static final Map<KeyBinding, BaseMod> keys = new HashMap<KeyBinding, BaseMod>();

    /** Loads a mod; one of the same class loaded before is replaced. */
    public static BaseMod loadMod(Class modClass) throws Exception
    {
        mods.removeIf(m -> m.getClass() == modClass);
        keys.values().removeIf(m -> m.getClass() == modClass);
        BaseMod mod = (BaseMod)modClass.getConstructor().newInstance();
        mods.add(mod);
        mod.load();
        Map<Class, Render> renderers = new HashMap<Class, Render>();
        mod.AddRenderer(renderers);
        for (Map.Entry<Class, Render> e : renderers.entrySet())
        {
            e.getValue().setRenderManager(RenderManager.instance);
            RenderManager.instance.entityRenderMap.put(e.getKey(), e.getValue());
        }
        return mod;
    }

    public static Minecraft getMinecraftInstance()
    {
        return Minecraft.theMinecraft;
    }

    public static void openGUI(EntityPlayer player, GuiScreen screen)
    {
        getMinecraftInstance().displayGuiScreen(screen);
    }

    public static void RegisterEntityID(Class entityClass, String name, int id)
    {
        EntityList.nameToClass.put(name, entityClass);
    }

    public static void RegisterTileEntity(Class tileEntityClass, String name)
    {
        tileEntities.put(tileEntityClass, name);
    }

    public static void RegisterKey(BaseMod mod, KeyBinding binding, boolean repeat)
    {
        keys.put(binding, mod);
    }

    /** Once a tick: a registered key that went down reaches its mod's keyboardEvent. */
    public static void onTick()
    {
        for (Map.Entry<KeyBinding, BaseMod> e : keys.entrySet())
        {
            boolean down = Keyboard.isKeyDown(e.getKey().keyCode);
            if (down && !e.getKey().wasDown) e.getValue().keyboardEvent(e.getKey());
            e.getKey().wasDown = down;
        }
    }
}
