import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game client's 2D drawing helpers: keeps each rectangle as left, top, right, bottom, colour. */
public class DrawUtil {
    public static final List<int[]> rects = new ArrayList<>();

    public static void drawRect(int left, int top, int right, int bottom, int color) {
        rects.add(new int[]{left, top, right, bottom, color});
    }

    public static int rgba(int r, int g, int b, int a) {
        return a << 24 | r << 16 | g << 8 | b;
    }
}
