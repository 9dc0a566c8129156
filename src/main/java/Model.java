/** A flat quad the size of its sprite, sixteen pixels a unit. */
public class Model {
	public final float width;
	public final float height;

	public Model(float width, float height) {
		this.width = width;
		this.height = height;
	}
}
