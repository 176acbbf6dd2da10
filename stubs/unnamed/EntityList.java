package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the game's entity registry: the game spawns a registered entity by its name. */
public class EntityList
{
    static final Map<String, Class> nameToClass = new HashMap<String, Class>();

    public static Entity createEntityByName(String name, World world)
    {
        try
        {
            return (Entity)nameToClass.get(name).getConstructor(World.class).newInstance(world);
        }
        catch (Exception e)
        {
            return null;
        }
    }
}
