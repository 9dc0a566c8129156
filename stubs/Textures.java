import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

/** Stand-in for the game client's texture loader: reads the image's size; a missing one gives a blank 16x16. */
public class Textures {
    private static int nextId = 1;

    public static Texture load(String domain, String path) {
        try (InputStream in = Textures.class.getResourceAsStream("/assets/" + domain + "/" + path)) {
            BufferedImage image = in == null ? null : ImageIO.read(in);
            if (image != null) {
                return new Texture(nextId++, image.getWidth(), image.getHeight());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new Texture(nextId++, 16, 16);
    }
}
