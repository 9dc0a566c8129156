/*
 * Carries an id, a remaining count and an expiry instant, which Gson maps to the keys id, left and
 * expire, with read-only getters.
 */
import com.google.gson.annotations.SerializedName;

import java.time.Instant;
import java.util.UUID;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class GraffitiData {
    @SerializedName("id") private UUID id;
    @SerializedName("left") private long remaining;
    @SerializedName("expire") private Instant expiry;

    @Override
    public String toString() {
        // The output labels each value with its JSON key rather than its field name.
        return "GraffitiData{" +
                "id=" + id +
                ", left=" + remaining +
                ", expire=" + expiry +
                '}';
    }

    public UUID getId() {
        return id;
    }

    public long getRemaining() {
        return remaining;
    }

    public Instant getExpiry() {
        return expiry;
    }
}
