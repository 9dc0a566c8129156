import java.io.Serializable;

/**
 * Integer xyz vector whose state and behaviour all come from VectorBase3i.
 */
public class Vector3i extends VectorBase3i implements Serializable {
    static final long serialVersionUID = 6149289077348153921L;

    public Vector3i(int x, int y, int z) {
        super(x, y, z);
    }

    public Vector3i(int[] values) {
        super(values);
    }

    public Vector3i(VectorBase3i v2) {
        super(v2);
    }

    public Vector3i() {
        super();
    }
}
