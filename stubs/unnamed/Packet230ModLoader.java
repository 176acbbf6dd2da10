package unnamed;

/** Stand-in for ModLoaderMp's packet: a type and its numbers. */
public class Packet230ModLoader
{
    public int packetType;
    public int[] dataInt = new int[0];
}
