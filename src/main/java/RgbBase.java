import java.io.Serializable;

/** A red, green, blue tuple of floats in 0..1. */
public abstract class RgbBase implements Serializable {
    public float red;
    public float green;
    public float blue;

    public RgbBase(float red, float green, float blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public RgbBase(float[] t) {
        this(t[0], t[1], t[2]);
    }

    public RgbBase(RgbBase t) {
        this(t.red, t.green, t.blue);
    }

    public RgbBase(ColorSource t) {
        this((float) t.x, (float) t.y, (float) t.z);
    }

    public RgbBase() {
    }
}
