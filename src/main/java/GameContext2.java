public class GameContext2 {
    public static GameContext2 current;

    public final GameWorld world = new GameWorld();
}
