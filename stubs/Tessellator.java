import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game client's tessellator: draws nothing, keeps the vertices of each batch drawn. */
public class Tessellator {
    private final BufferBuilder buffer = new BufferBuilder();
    public final List<List<double[]>> drawn = new ArrayList<>();

    public BufferBuilder getBuffer() {
        return buffer;
    }

    public void draw() {
        drawn.add(buffer.vertices);
        buffer.vertices = new ArrayList<>();
    }
}
