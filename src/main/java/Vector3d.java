import java.io.Serializable;

import javax.vecmath.Tuple3d;
import javax.vecmath.Tuple3f;
import javax.vecmath.Vector3f;

/**
 * A 3 element vector that is represented by double precision floating point
 * x,y,z coordinates.
 */
public class Vector3d extends Tuple3d implements Serializable {
    static final long serialVersionUID = 3761969948420550442L;

    /**
     * Constructs and initializes a Vector3d from the specified xyz coordinates.
     * @param x the x coordinate
     * @param y the y coordinate
     * @param z the z coordinate
     */
    public Vector3d(double x, double y, double z) {
        super(x, y, z);
    }

    /**
     * Constructs and initializes a Vector3d from the array of length 3.
     * @param v the array of length 3 containing xyz int the order x,y,z
     */
    public Vector3d(double[] v) {
        super(v);
    }

    /**
     * Constructs and initializes a Vector3d from the specified Vector3d.
     * @param vt Vector3d containing the initialization x y z data
     */
    public Vector3d(Vector3d vt) {
        super(vt);
    }

    /**
     * Constructs and initializes a Vector3d from the specified Vector3f.
     * @param vf The Vector3f containing the initialization x y z data
     */
    public Vector3d(Vector3f vf) {
        super(vf);
    }

    /**
     * Constructs and initializes a Vector3d from the specified Tuple3f.
     * @param t1 Tuple3f containing the initialization x y z data
     */
    public Vector3d(Tuple3f t1) {
        super(t1);
    }

    /**
     * Constructs and initializes a Vector3d from the specified Tuple3d.
     * @param t1 Tuple3d containing the initialization x y z data
     */
    public Vector3d(Tuple3d t1) {
        super(t1);
    }

    /**
     * Constructs and initializes a Vector3d to (0,0,0).
     */
    public Vector3d() {
        super();
    }

    /**
     * Sets the value of this vector to the cross product of vectors v1 and v2.
     * @param v1 is the first vector in the computation
     * @param v2 is the second vector in the computation
     */
    public final void cross(Vector3d v1, Vector3d v2) {
        double x, y;

        // x and y go into locals, and z is written only after every input has been read. This
        // keeps the result correct when v1 or v2 is this vector.
        x = v1.y * v2.z - v1.z * v2.y;
        y = v2.x * v1.z - v2.z * v1.x;
        z = v1.x * v2.y - v1.y * v2.x;

        this.x = x;
        this.y = y;
    }

    /**
     * Sets the value of this vector to the normalization of vector v1.
     * @param v1 the un-normalized vector
     */
    public final void setNormalized(Vector3d v1) {
        double norm;
        // A zero-length v1 gives an infinite factor and NaN components.
        norm = 1.0 / Math.sqrt(v1.x * v1.x + v1.y * v1.y + v1.z * v1.z);
        x = v1.x * norm;
        y = v1.y * norm;
        z = v1.z * norm;
    }

    /**
     * Normalizes this vector in place.
     */
    public final void normalize() {
        double norm;

        // A zero-length vector becomes NaN in all components.
        norm = 1.0 / Math.sqrt(x * x + y * y + z * z);
        x *= norm;
        y *= norm;
        z *= norm;
    }

    /**
     * Returns the dot product of this vector and vector v1.
     * @param v1 the other vector
     * @return the dot product of this and v1
     */
    public final double dot(Vector3d v1) {
        return (x * v1.x + y * v1.y + z * v1.z);
    }

    /**
     * Returns the squared length of this vector.
     *
     * @return the squared length of this vector
     */
    public final double lengthSquared() {
        return (x * x + y * y + z * z);
    }

    /**
     * Returns the length of this vector.
     *
     * @return the length of this vector
     */
    public final double length() {
        return (Math.sqrt(x * x + y * y + z * z));
    }

    /**
     * Returns the angle in radians between this vector and
     * the vector parameter; the return value is constrained to the
     * range [0,PI].
     * @param v1 the other vector
     * @return the angle in radians in the range [0,PI]
     */
    public final double angleTo(Vector3d v1) {
        double dotProduct;
        // Get the magnitude of the vectors
        double m1 = length();
        double m2 = v1.length();

        // Rounding can push the cosine slightly past plus or minus 1, and acos of such a value is
        // NaN. The clamp keeps parallel vectors at 0 or PI. A zero-length vector still yields NaN,
        // since NaN passes both checks.
        dotProduct = dot(v1) / (m1 * m2);
        if (dotProduct < -1.0)
            dotProduct = -1.0;
        if (dotProduct > 1.0)
            dotProduct = 1.0;
        return (Math.acos(dotProduct));
    }

}
