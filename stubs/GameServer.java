/*
 * Requests wait in a queue until tick, which answers them in arrival order and then empties the
 * queue. Each prototype starts with the constructor's use count. A request that would take that
 * count below zero gets only an error reply. Building a server makes it the client's server.
 */
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import dev.xdark.feder.NetUtil;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the game server's graffiti service. It takes the requests the client sends and,
 * on its next tick, answers each one: a new graffiti id, the uses of that prototype left and the
 * end of the cooldown, or an error once no uses are left; then it pushes the placed graffiti.
 */
public class GameServer {
    private final UUID playerId = UUID.randomUUID();
    private final String playerName;
    private final int uses;
    private final Duration cooldown;
    private final Map<UUID, Integer> usesLeft = new HashMap<>();
    private final List<EntityPlacement> requests = new ArrayList<>();

    public GameServer(String playerName, int uses, Duration cooldown) {
        this.playerName = playerName;
        this.uses = uses;
        this.cooldown = cooldown;
        Client.getInstance().server = this;
    }

    void receive(String channel, ByteBuf buf) {
        if (channel.equals(GraffitiKeys.CREATE_GRAFFITI)) {
            requests.add(JsonUtil.gson.fromJson(NetUtil.readUtf8(buf), EntityPlacement.class));
        }
    }

    public void tick() {
        for (EntityPlacement request : requests) {
            answer(request);
        }
        requests.clear();
    }

    private void answer(EntityPlacement request) {
        JsonObject response = new JsonObject();
        response.addProperty("id", request.getId().toString());
        UUID prototype = request.getPrototypeId();
        int left = usesLeft.getOrDefault(prototype, uses) - 1;
        if (left < 0) {
            response.addProperty("error", "No graffiti of this kind left");
            send(GraffitiKeys.CREATE_GRAFFITI, response);
            return;
        }
        usesLeft.put(prototype, left);
        Instant now = Instant.now();
        Instant expire = now.plus(cooldown);

        GraffitiInWorld graffiti = new GraffitiInWorld();
        graffiti.setId(UUID.randomUUID());
        graffiti.setOwner(playerId);
        graffiti.setText(playerName);
        graffiti.setPrototypeId(prototype);
        graffiti.setPosition(new Vec3(request.getX(), request.getY(), request.getZ()));
        graffiti.setSizeX(request.getSize());
        graffiti.setSizeY(request.getSize());
        graffiti.setRotation(request.getYaw(), request.getPitch(), request.getRoll());
        graffiti.setMeta(request.getMeta());
        graffiti.setCreated(now);
        graffiti.setDeadline(now.plus(Duration.ofMinutes(10)));

        JsonObject payload = new JsonObject();
        payload.addProperty("id", graffiti.getId().toString());
        payload.add("left", JsonUtil.gson.toJsonTree(new GraffitiData(prototype, left, expire)));
        payload.addProperty("expire", expire.toString());
        response.add("payload", payload);
        send(GraffitiKeys.CREATE_GRAFFITI, response);
        send(GraffitiKeys.UPDATE_GRAFFITI, JsonUtil.gson.toJsonTree(graffiti));
    }

    private void send(String channel, JsonElement json) {
        ByteBuf buf = Unpooled.buffer();
        NetUtil.writeUtf8(buf, json.toString());
        Client.getInstance().deliver(channel, buf);
    }
}
