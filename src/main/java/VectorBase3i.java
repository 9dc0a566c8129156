import java.io.Serializable;

/** An integer x, y, z tuple. */
public abstract class VectorBase3i implements Serializable {
    public int x;
    public int y;
    public int z;

    public VectorBase3i(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public VectorBase3i(int[] t) {
        this(t[0], t[1], t[2]);
    }

    public VectorBase3i(VectorBase3i t) {
        this(t.x, t.y, t.z);
    }

    public VectorBase3i() {
    }
}
