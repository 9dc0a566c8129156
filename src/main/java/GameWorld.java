import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import lombok.Getter;

/** Content the server sends for the world: graffiti animations, their sprites, and the uses left of each graffiti. */
@Getter
public class GameWorld {
    private final Map<UUID, Animation> assets = new HashMap<>();
    private final Int2ObjectMap<Sprite> textures = new Int2ObjectOpenHashMap<>();
    private final Map<UUID, GraffitiData> graffitiData = new HashMap<>();
}
