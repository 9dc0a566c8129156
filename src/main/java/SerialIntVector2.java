import java.io.Serializable;

public class SerialIntVector2 extends IntVector2 implements Serializable {
    private static final long serialVersionUID = 9208072376494084954L;

    public SerialIntVector2(int x, int y) {
        super(x, y);
    }

    public SerialIntVector2(int[] arr) {
        super(arr);
    }

    public SerialIntVector2(IntVector2 v) {
        super(v);
    }

    public SerialIntVector2() {
    }
}
