/*
 * Gson-bound x, y, z triple; copy returns a new vector with the same three values.
 */
import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class TransformVector {
	@SerializedName("x")
	private float x;

	@SerializedName("y")
	private float y;

	@SerializedName("z")
	private float z;

	public TransformVector copy() {
		return new TransformVector(x, y, z);
	}
}
