import io.netty.buffer.ByteBuf;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Stand-in for the game client that loads the mod: its game folder and its plugin channels.
 * What the mod sends goes to the game-server stand-in; what that server sends back goes to the
 * handler the mod registered for the channel.
 */
public class Client {
    private static final Client instance = new Client();

    public File gameDir = new File(".");
    public GameServer server;
    private final Map<String, Consumer<ByteBuf>> handlers = new HashMap<>();

    public static Client getInstance() {
        return instance;
    }

    public void register(String channel, Consumer<ByteBuf> handler) {
        handlers.put(channel, handler);
    }

    public void send(String channel, ByteBuf buf) {
        server.receive(channel, buf);
    }

    public void deliver(String channel, ByteBuf buf) {
        Consumer<ByteBuf> handler = handlers.get(channel);
        if (handler != null) {
            handler.accept(buf);
        }
    }
}
