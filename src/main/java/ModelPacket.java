/*
 * Contract for packets: an id, an error message, and a JSON form defaulting to an empty object.
 */
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

public interface ModelPacket {
    UUID getPacketId();

    String getErrorMessage();

    default JsonElement toJson() {
        return new JsonObject();
    }
}
