/*
 * Holds a camera's scale, translation and rotation vectors plus an ignore-swap flag, which Gson
 * reads and writes under the JSON keys shown.
 */
import com.google.gson.annotations.SerializedName;

import lombok.Getter;

public class CameraTransform {
	@Getter
	@SerializedName("scale")
	private TransformVector scale;

	@Getter
	@SerializedName("translate")
	private TransformVector translate;

	@Getter
	@SerializedName("rotate")
	private TransformVector rotate;

	@Getter
	@SerializedName("ignoreSwapCamera")
	public boolean ignoreSwapCamera;

	public CameraTransform(TransformVector scale, TransformVector translate, TransformVector rotate, boolean ignoreSwap) {
		this.scale = scale;
		this.translate = translate;
		this.rotate = rotate;
		ignoreSwapCamera = ignoreSwap;
	}

	/**
	 * Builds a deep copy by calling copy on each vector, so all three vectors must be non-null.
	 * clone delegates here.
	 */
	public CameraTransform copy() {
		return new CameraTransform(scale.copy(), translate.copy(), rotate.copy(), ignoreSwapCamera);
	}

	@Override
	public Object clone() {
		return this.copy();
	}
}
