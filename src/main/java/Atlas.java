import java.util.HashMap;
import java.util.Map;

/** Sprites of a graffiti pack by name, kept until the pack has loaded its models. */
public class Atlas {
	public Map<String, Sprite> sprites = new HashMap<>();

	public void clear() {
		sprites.clear();
	}
}
