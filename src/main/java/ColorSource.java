import java.io.Serializable;

/** A double precision x, y, z tuple. */
public abstract class ColorSource implements Serializable {
    public double x;
    public double y;
    public double z;

    public ColorSource(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public ColorSource(double[] t) {
        this(t[0], t[1], t[2]);
    }

    public ColorSource(ColorSource t) {
        this(t.x, t.y, t.z);
    }

    public ColorSource(Vector3f t) {
        this(t.x, t.y, t.z);
    }

    public ColorSource(RgbBase t) {
        this(t.red, t.green, t.blue);
    }

    public ColorSource() {
    }
}
