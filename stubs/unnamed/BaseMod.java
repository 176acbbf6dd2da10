package unnamed;

import java.util.Map;

/** Stand-in for ModLoader's mod base class. */
public abstract class BaseMod
{
    public abstract String getVersion();

    public abstract void load();

    /** Puts the mod's renderers in the map, by entity class. */
    public void AddRenderer(Map map)
    {
    }

    /** A key binding the mod registered was pressed. */
    public void keyboardEvent(KeyBinding binding)
    {
    }
}
