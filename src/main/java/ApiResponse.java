/*
 * Holds a response that Gson fills from the JSON keys id, error and payload, and exposes them
 * through the ModelPacket accessors. The payload is handed back as raw JSON, unconverted.
 */
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.util.UUID;

import lombok.NoArgsConstructor;

@NoArgsConstructor
public class ApiResponse implements ModelPacket {

    @SerializedName("id")
    private UUID requestId;

    @SerializedName("error")
    private String error;

    @SerializedName("payload")
    private JsonElement payload;

    @Override
    public UUID getPacketId() {
        return requestId;
    }

    @Override
    public String getErrorMessage() {
        return error;
    }

    @Override
    public JsonElement toJson() {
        return payload;
    }
}
