import java.io.Serializable;

/** A red, green, blue, alpha tuple of floats in 0..1. */
public abstract class ColorBase4f implements Serializable {
    public float r;
    public float g;
    public float b;
    public float a;

    public ColorBase4f(float r, float g, float b, float a) {
        this.r = r;
        this.g = g;
        this.b = b;
        this.a = a;
    }

    public ColorBase4f(float[] t) {
        this(t[0], t[1], t[2], t[3]);
    }

    public ColorBase4f(ColorBase4f t) {
        this(t.r, t.g, t.b, t.a);
    }

    public ColorBase4f(Color4i t) {
        this(t.r / 255.0f, t.g / 255.0f, t.b / 255.0f, t.a / 255.0f);
    }

    public ColorBase4f() {
    }
}
