/*
 * Gson-mapped profile with a UUID, a username and a string-to-string textures map; it has no
 * setters, so its values come only from deserialization.
 */
import com.google.gson.annotations.SerializedName;
import lombok.Getter;

import java.util.Map;
import java.util.UUID;

public class TexturePlayerProfile {
    @SerializedName("uuid")
    @Getter
    private UUID uuid;

    @SerializedName("username")
    @Getter
    private String username;

    @SerializedName("textures")
    @Getter
    private Map<String, String> textures;

    /**
     * Wraps the username in quotes, while the UUID and map print as-is.
     */
    @Override
    public String toString() {
        return "TexturePlayerProfile{" +
                "uuid=" + uuid +
                ", username='" + username + '\'' +
                ", textures=" + textures +
                '}';
    }
}
