import java.util.HashMap;
import java.util.Map;

public class ModelLoader {
	/** One model for each sprite of the atlas, under the sprite's name. */
	public static Map<String, Model> load(Atlas atlas) {
		Map<String, Model> models = new HashMap<>();
		for (var e : atlas.sprites.entrySet()) {
			Texture texture = e.getValue().getTexture();
			models.put(e.getKey(), new Model(texture.getWidth() / 16.0f, texture.getHeight() / 16.0f));
		}
		return models;
	}
}
