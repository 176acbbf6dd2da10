package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the game's NBT compound: named values. Short names: a(String,short) and e(String)
 * a short, a(String,byte) and d(String) a byte.
 */
public class NBTTagCompound
{
    private final Map<String, Number> values = new HashMap<String, Number>();

    /**
     * A value stored as one type reads back as any other here, while the game throws a
     * ClassCastException on such a mismatch.
     */
    private Number get(String name)
    {
        Number n = values.get(name);
        return n != null ? n : 0;
    }

    public void setInteger(String name, int value)
    {
        values.put(name, value);
    }

    public int getInteger(String name)
    {
        return get(name).intValue();
    }

    public void setByte(String name, byte value)
    {
        values.put(name, value);
    }

    public byte getByte(String name)
    {
        return get(name).byteValue();
    }

    public void a(String name, byte value)
    {
        setByte(name, value);
    }

    public byte d(String name)
    {
        return getByte(name);
    }

    public void a(String name, short value)
    {
        values.put(name, value);
    }

    public short e(String name)
    {
        return get(name).shortValue();
    }
}
