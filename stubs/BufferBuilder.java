import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game client's vertex buffer: each vertex is kept as x, y, z, u, v. */
public class BufferBuilder {
    List<double[]> vertices = new ArrayList<>();
    private final double[] vertex = new double[5];

    public void begin(int mode, VertexFormat format) {
        vertices = new ArrayList<>();
    }

    public BufferBuilder pos(double x, double y, double z) {
        vertex[0] = x;
        vertex[1] = y;
        vertex[2] = z;
        return this;
    }

    public BufferBuilder tex(double u, double v) {
        vertex[3] = u;
        vertex[4] = v;
        return this;
    }

    public void endVertex() {
        vertices.add(vertex.clone());
    }
}
