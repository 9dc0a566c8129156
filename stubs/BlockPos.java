/** Stand-in for the game client's block position. */
public record BlockPos(int x, int y, int z) {
    public static BlockPos of(Vec3 p) {
        return new BlockPos((int) Math.floor(p.x), (int) Math.floor(p.y), (int) Math.floor(p.z));
    }
}
