import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game client's effect render context: keeps each value drawn. */
public class RenderContext {
    public final List<Float> drawn = new ArrayList<>();

    public void draw(float value) {
        drawn.add(value);
    }
}
