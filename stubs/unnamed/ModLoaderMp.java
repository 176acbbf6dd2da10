package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for ModLoaderMp: there is no server, so the packets and keys sent to it are recorded. */
public class ModLoaderMp
{
    public static final List<Packet230ModLoader> sentPackets = new ArrayList<Packet230ModLoader>();
    public static final List<Integer> sentKeys = new ArrayList<Integer>();

    public static BaseModMp getModInstance(Class modClass)
    {
        for (BaseMod mod : ModLoader.mods)
        {
            if (mod.getClass() == modClass) return (BaseModMp)mod;
        }
        return null;
    }

    public static void sendPacket(BaseModMp mod, Packet230ModLoader packet)
    {
        sentPackets.add(packet);
    }

    public static void sendKey(BaseModMp mod, int key)
    {
        sentKeys.add(key);
    }
}
