/*
 * Gson-mapped packet holding an id, an error message and a texture profile.
 */
import com.google.gson.annotations.SerializedName;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

import java.util.UUID;

/**
 * With no final fields, Lombok generates a no-argument constructor, so Gson sets every field.
 */
@RequiredArgsConstructor
public class PacketTexture implements ModelPacket {
    @SerializedName("packetId")
    @Getter
    private UUID packetId;

    @SerializedName("errorMessage")
    @Getter
    private String errorMessage;

    @SerializedName("texture")
    @Getter
    private TexturePlayerProfile texture;
}
