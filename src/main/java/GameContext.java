/**
 * Holds one world per context; the mod's constructor sets the static current context.
 */
public class GameContext {
    public static GameContext current;

    public final GameWorld world = new GameWorld();
}
