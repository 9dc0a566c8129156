import lombok.AllArgsConstructor;
import lombok.Getter;

/** Stand-in for the game client's loaded texture. */
@AllArgsConstructor
@Getter
public class Texture {
    private final int id;
    private final int width;
    private final int height;
}
