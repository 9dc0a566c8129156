/*
 * Holds a map of profile ids by name and a giftBy string read by Gson. It also has transient
 * freshness fields that Gson skips and callers set.
 */
import com.google.gson.annotations.SerializedName;

import java.util.Map;
import java.util.UUID;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@ToString
public class ModelMetadata {
    @Setter
    private transient boolean actual = false;
    @Setter
    private transient long lastUpdateTimestamp;

    @SerializedName("profiles") private Map<String, UUID> profiles;
    @SerializedName("giftBy") private String giftBy;

    public static ModelMetadata DEFAULT = new ModelMetadata();
    public static ModelMetadata EMPTY = new ModelMetadata();

    /**
     * Returns null both when no profile map was loaded and when the name is missing from it.
     */
    public UUID getProfile(String profile) {
        return getProfiles() == null ? null : getProfiles().get(profile);
    }
}
