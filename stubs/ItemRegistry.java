/** Stand-in for the game client's item registry. */
public class ItemRegistry {
    public static final ItemType PAPER = new ItemType("paper");
    public static final ItemType SCISSORS = new ItemType("scissors");
}
