/*
 * Request and reply over the client's plugin channels. submit tags each placement with a fresh
 * random id, stores a future under that id, and sends the placement as UTF-8 JSON on the create
 * channel. The create-channel handler matches the reply's packet id to its future, then either
 * fails it with the server's error message or completes it with the payload. Update-channel
 * messages become graffiti that the renderer's execute puts into the manager's map.
 */
import com.google.gson.JsonObject;

import dev.xdark.feder.NetUtil;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Sends graffiti requests on the client's plugin channels, completes each with the server's
 * answer, and puts graffiti that the server pushes into the manager.
 */
public class GraffitiNetworkClient {
    /**
     * Futures still awaiting a reply, keyed by request id; each one is removed when its reply
     * arrives.
     */
    private final Map<UUID, CompletableFuture<JsonObject>> pending = new ConcurrentHashMap<>();

    public GraffitiNetworkClient(GraffitiManager manager) {
        Client client = Client.getInstance();
        client.register(GraffitiKeys.CREATE_GRAFFITI, buf -> {
            ApiResponse response = JsonUtil.gson.fromJson(NetUtil.readUtf8(buf), ApiResponse.class);
            CompletableFuture<JsonObject> future = pending.remove(response.getPacketId());
            // A reply whose id has no waiting future, because it is unknown or already answered,
            // is dropped.
            if (future == null) {
                return;
            }
            if (response.getErrorMessage() != null) {
                future.completeExceptionally(new RuntimeException(response.getErrorMessage()));
            } else {
                future.complete(response.toJson().getAsJsonObject());
            }
        });
        client.register(GraffitiKeys.UPDATE_GRAFFITI, buf -> {
            GraffitiInWorld graffiti = JsonUtil.gson.fromJson(NetUtil.readUtf8(buf), GraffitiInWorld.class);
            GameRenderer.instance().execute(() -> manager.getGraffitiById().put(graffiti.getId(), graffiti));
        });
    }

    public CompletableFuture<JsonObject> submit(double x, double y, double z, float scale, float yaw, float pitch, float roll, UUID prototype) {
        UUID id = UUID.randomUUID();
        CompletableFuture<JsonObject> future = new CompletableFuture<>();
        // The future is stored before sending, so a reply can never arrive before it is
        // registered.
        pending.put(id, future);
        ByteBuf buf = Unpooled.buffer();
        NetUtil.writeUtf8(buf, JsonUtil.gson.toJson(new EntityPlacement(id, prototype, x, y, z, scale, yaw, pitch, roll, null)));
        Client.getInstance().send(GraffitiKeys.CREATE_GRAFFITI, buf);
        return future;
    }
}
