/*
 * Gson-mapped packet holding an id, model metadata and an error message.
 */
import com.google.gson.annotations.SerializedName;
import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.ToString;

import java.util.UUID;

@RequiredArgsConstructor
@ToString
public class PacketModelMeta implements ModelPacket {
    @SerializedName("packetId")
    @Getter
    private UUID packetId;

    @SerializedName("metadata")
    private ModelMetadata metadata;

    @SerializedName("errorMessage")
    @Getter
    private String errorMessage;

    public ModelMetadata getMetadata() {
        return metadata;
    }
}
