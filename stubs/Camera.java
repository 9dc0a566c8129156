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

    /** Steps along the look direction; the first solid block within reach is hit. */
    public RayHit rayCast(Object entity, double distance, float partialTicks) {
        double step = 0.01;
        Vec3 d = direction.copy().scale(step / direction.distanceTo(0, 0, 0));
        Vec3 p = new Vec3(posX, posY, posZ);
        for (double travelled = 0; travelled < distance; travelled += step) {
            BlockPos from = BlockPos.of(p);
            p = new Vec3(p.x + d.x, p.y + d.y, p.z + d.z);
            BlockPos at = BlockPos.of(p);
            if (world.getState(at) != null) {
                Direction face = at.x() != from.x() ? (d.x > 0 ? Direction.WEST : Direction.EAST)
                        : at.y() != from.y() ? (d.y > 0 ? Direction.DOWN : Direction.UP)
                        : (d.z > 0 ? Direction.NORTH : Direction.SOUTH);
                return new RayHit(at, p, face);
            }
        }
        return null;
    }
}
