import lombok.AllArgsConstructor;
import lombok.Getter;

/** Stand-in for the game client's ray-cast result: the block, the point the ray entered it, and the face. */
@AllArgsConstructor
public class RayHit {
    @Getter
    private final BlockPos block;
    public final Vec3 pos;
    public final Direction direction;

    public Vec3 getEndPos() {
        return pos;
    }
}
