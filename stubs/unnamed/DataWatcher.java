package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the game's data watcher: values an entity keeps by slot. */
public class DataWatcher
{
    private final Map<Integer, Object> values = new HashMap<Integer, Object>();

    public void addObject(int slot, Object value)
    {
        values.put(slot, value);
    }
}
