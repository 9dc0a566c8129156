import java.io.Serializable;

/** A single precision x, y, z vector. */
public class Vector3f implements Serializable {
    public float x;
    public float y;
    public float z;
}
