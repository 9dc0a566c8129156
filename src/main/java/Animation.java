/*
 * Gson-bound animation: id, frames and frames per second, exposed through Lombok getters.
 */
import com.google.gson.annotations.SerializedName;

import java.util.UUID;

import lombok.Getter;

@Getter
public class Animation {
    @SerializedName("id") private UUID id;
    @SerializedName("frames") private Frame[] frames;
    @SerializedName("fps") private int fps;
}
