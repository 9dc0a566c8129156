import java.io.Serializable;

import javax.vecmath.Tuple3i;

/**
 * Integer xyz vector whose state and behaviour all come from Tuple3i.
 */
public class Vector3i extends Tuple3i implements Serializable {
    static final long serialVersionUID = 6149289077348153921L;

    public Vector3i(int x, int y, int z) {
        super(x, y, z);
    }

    public Vector3i(int[] values) {
        super(values);
    }

    public Vector3i(Tuple3i v2) {
        super(v2);
    }

    public Vector3i() {
        super();
    }
}
