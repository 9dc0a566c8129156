/*
 * A pair of ints that adds Serializable to the vecmath Tuple2i, with each constructor passing
 * straight to the superclass. The fixed serialVersionUID keeps the serialized form compatible
 * between builds.
 */
import java.io.Serializable;

import javax.vecmath.Tuple2i;

public class SerialIntVector2 extends Tuple2i implements Serializable {
    private static final long serialVersionUID = 9208072376494084954L;

    public SerialIntVector2(int x, int y) {
        super(x, y);
    }

    public SerialIntVector2(int[] arr) {
        super(arr);
    }

    public SerialIntVector2(Tuple2i v) {
        super(v);
    }

    public SerialIntVector2() {
    }
}
