import java.io.Serializable;

/** An integer x, y pair. */
public class IntVector2 implements Serializable {
    public int x;
    public int y;

    public IntVector2(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public IntVector2(int[] t) {
        this(t[0], t[1]);
    }

    public IntVector2(IntVector2 t) {
        this(t.x, t.y);
    }

    public IntVector2() {
    }
}
