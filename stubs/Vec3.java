/** Stand-in for the game client's mutable vector. */
public class Vec3 {
    public double x, y, z;

    public Vec3(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vec3 copy() {
        return new Vec3(x, y, z);
    }

    public Vec3 subtract(Vec3 v) {
        x -= v.x;
        y -= v.y;
        z -= v.z;
        return this;
    }

    public Vec3 scale(double factor) {
        x *= factor;
        y *= factor;
        z *= factor;
        return this;
    }

    public double distanceTo(double x, double y, double z) {
        return Math.sqrt((this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z));
    }

    /** Degrees; 0 looks along +z and 90 along -x, as the client's yaw does. */
    public double toYaw() {
        return Math.toDegrees(Math.atan2(-x, z));
    }
}
