import java.io.Serializable;

/** A red, green, blue, alpha tuple of ints in 0..255. */
public class Color4i implements Serializable {
    public int r;
    public int g;
    public int b;
    public int a;
}
