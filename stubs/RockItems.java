/** Stand-in for the game client's rock block type. */
public class RockItems {
    public static final ItemType ROCK = new ItemType("rock");
}
