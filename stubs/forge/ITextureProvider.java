package forge;

/** Stand-in for Forge's texture provider: the sheet an item or block takes its icon from. */
public interface ITextureProvider
{
    String getTextureFile();
}
