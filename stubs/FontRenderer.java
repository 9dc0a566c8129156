import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game client's font renderer: six units a character, keeps the strings drawn. */
public class FontRenderer {
    public int fontHeight = 9;
    public final List<String> drawn = new ArrayList<>();

    public int getStringWidth(String text) {
        return 6 * text.length();
    }

    public void drawStringWithShadow(String text, float x, float y, int color) {
        drawn.add(text);
    }
}
