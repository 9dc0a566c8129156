import java.util.concurrent.Executor;

import lombok.Getter;

/**
 * Stand-in for the game client's renderer: its camera, font, tessellator and textures, and the
 * render thread's executor, which here runs each task at once.
 */
@Getter
public class GameRenderer implements Executor {
    private static final GameRenderer instance = new GameRenderer();

    private final Camera camera = new Camera();
    private final FontRenderer fontRenderer = new FontRenderer();
    private final Tessellator tessellator = new Tessellator();
    private final TextureManager textureManager = new TextureManager();

    public static GameRenderer instance() {
        return instance;
    }

    public static GameRenderer getInstance() {
        return instance;
    }

    public static GameRenderer createBuffer() {
        return new GameRenderer();
    }

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
