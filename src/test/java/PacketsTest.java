/*
 * Checks JSON forms of the network packets. An API reply carries its id, error and payload. Model
 * metadata maps profile names to ids, giving null for unknown names and for EMPTY. A texture
 * packet carries a player profile. Instants use quoted ISO strings with milliseconds, and graffiti
 * data is read through the serializers' fromJson.
 */
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;

import dev.xdark.feder.GlobalSerializers;

import java.time.Instant;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class PacketsTest {
    UUID id = UUID.randomUUID();

    @Test
    void apiResponseCarriesIdErrorAndPayload() {
        ApiResponse response = JsonUtil.gson.fromJson("{\"id\":\"" + id + "\",\"error\":\"e\",\"payload\":{\"a\":1}}", ApiResponse.class);
        assertEquals(id, response.getPacketId());
        assertEquals("e", response.getErrorMessage());
        // toJson returns the payload object, which the network client completes its futures with.
        assertEquals(1, response.toJson().getAsJsonObject().get("a").getAsInt());
    }

    @Test
    void modelMetaGivesProfilesByName() {
        PacketModelMeta meta = JsonUtil.gson.fromJson("{\"packetId\":\"" + id + "\",\"metadata\":{\"profiles\":{\"main\":\"" + id + "\"}}}", PacketModelMeta.class);
        assertEquals(id, meta.getPacketId());
        assertEquals(id, meta.getMetadata().getProfile("main"));
        // An unknown profile name gives null rather than an error.
        assertNull(meta.getMetadata().getProfile("other"));
        assertNull(ModelMetadata.EMPTY.getProfile("main"));
    }

    @Test
    void textureCarriesThePlayerProfile() {
        PacketTexture packet = JsonUtil.gson.fromJson("{\"packetId\":\"" + id + "\",\"texture\":{\"uuid\":\"" + id + "\",\"username\":\"Steve\",\"textures\":{\"SKIN\":\"s.png\"}}}", PacketTexture.class);
        assertEquals("Steve", packet.getTexture().getUsername());
        assertEquals("s.png", packet.getTexture().getTextures().get("SKIN"));
    }

    @Test
    void instantsAndGraffitiDataReadBack() {
        Instant now = Instant.parse("2026-12-18T10:15:30.123Z");
        // The millisecond part survives both writing and reading back.
        assertEquals("\"2026-12-18T10:15:30.123Z\"", JsonUtil.gson.toJson(now));
        assertEquals(now, JsonUtil.gson.fromJson(JsonUtil.gson.toJson(now), Instant.class));

        // Here the left key maps to getRemaining and the expire key maps to getExpiry.
        GraffitiData data = GlobalSerializers.fromJson(JsonParser.parseString("{\"id\":\"" + id + "\",\"left\":3,\"expire\":\"" + now + "\"}"), GraffitiData.class);
        assertEquals(3, data.getRemaining());
        assertEquals(now, data.getExpiry());
    }
}
