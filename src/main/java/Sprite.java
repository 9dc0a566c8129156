/*
 * Wraps a texture; getTextureId returns that texture's id.
 */
import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
public class Sprite {
    @Getter
    private final Texture texture;

    public int getTextureId() {
        return texture.getId();
    }
}
