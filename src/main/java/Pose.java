/** Where a layer is drawn: a translation, then yaw, pitch and roll in degrees. */
public class Pose {
	public float x, y, z;
	public float yaw, pitch, roll;
}
