/** Stand-in for the game client's item and block types. */
public class ItemType {
    public final String name;

    public ItemType(String name) {
        this.name = name;
    }
}
