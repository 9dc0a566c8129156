/** Stand-in for the game client's chat colour codes. */
public class TextColor {
    public static final String GRAY = "§7";
}
