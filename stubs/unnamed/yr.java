package unnamed;

/** Stand-in for the game's item under its short name; i is flint and steel. */
public class yr extends Item
{
    public static final yr i = new yr(3);

    public yr(int id)
    {
        super(id);
    }
}
