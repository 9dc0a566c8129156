import com.google.gson.annotations.SerializedName;

import lombok.Getter;

/** One frame of an animation: a rectangle, in pixels, of the sprite with the given index. */
@Getter
public class Frame {
    @SerializedName("texture") private int textureIndex;
    @SerializedName("u") private int u;
    @SerializedName("v") private int v;
    @SerializedName("width") private int width;
    @SerializedName("height") private int height;
}
