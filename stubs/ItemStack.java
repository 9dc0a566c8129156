/** Stand-in for the game client's item stack. */
public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);

    public final ItemType type;
    public final int count;

    public ItemStack(ItemType type, int count) {
        this.type = type;
        this.count = count;
    }
}
