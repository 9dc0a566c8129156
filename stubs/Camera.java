import lombok.Getter;
import lombok.Setter;

/** Stand-in for the game client's camera: where it stands, where it looks, and the world it sees. */
public class Camera {
    public double posX, posY, posZ;
    public double prevPosX, prevPosY, prevPosZ;
    @Getter
    @Setter
    private Vec3 direction = new Vec3(0, 0, 1);
    @Getter
    private final World world = new World();

    /** Steps along the look direction; the first solid block within reach is hit where the ray enters it. */
    public RayHit rayCast(Object entity, double distance, float partialTicks) {
        Vec3 o = new Vec3(posX, posY, posZ);
        Vec3 u = direction.copy().scale(1 / direction.distanceTo(0, 0, 0));
        BlockPos from = BlockPos.of(o);
        for (double t = 0.01; t <= distance; t += 0.01) {
            BlockPos at = BlockPos.of(along(o, u, t));
            if (world.getState(at) != null) {
                Direction face;
                double entry;
                if (at.x() != from.x()) {
                    face = u.x > 0 ? Direction.WEST : Direction.EAST;
                    entry = ((u.x > 0 ? at.x() : at.x() + 1) - o.x) / u.x;
                } else if (at.y() != from.y()) {
                    face = u.y > 0 ? Direction.DOWN : Direction.UP;
                    entry = ((u.y > 0 ? at.y() : at.y() + 1) - o.y) / u.y;
                } else {
                    face = u.z > 0 ? Direction.NORTH : Direction.SOUTH;
                    entry = ((u.z > 0 ? at.z() : at.z() + 1) - o.z) / u.z;
                }
                return new RayHit(at, along(o, u, entry), face);
            }
            from = at;
        }
        return null;
    }

    private static Vec3 along(Vec3 o, Vec3 u, double t) {
        return new Vec3(o.x + u.x * t, o.y + u.y * t, o.z + u.z * t);
    }
}
