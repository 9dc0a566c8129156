import java.util.HashMap;
import java.util.Map;

/** Stand-in for the game client's world: the blocks the host places; air has no state. */
public class World {
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();

    public void setBlock(BlockPos pos, ItemType type) {
        blocks.put(pos, new BlockState(type));
    }

    public BlockState getState(BlockPos pos) {
        return blocks.get(pos);
    }
}
