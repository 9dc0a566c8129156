/*
 * Manages the render layers of one named graffiti pack. loadTextures builds one Layer per model
 * that ModelLoader returns for the atlas, loads that layer's default texture from the pack's
 * folder, and then clears the atlas. draw renders every layer into the shared buffer and then
 * unbinds the array and element buffers. clear releases the layers and drops them. attach looks up
 * sprites in the atlas that loadTextures clears.
 */
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.lwjgl.opengl.GL15;

public class GraffitiPack {
	public String name;
	public Atlas atlas;
	public GameRenderer buffer;
	public List<Layer> entries;

	public GraffitiPack(String graffitiName, Atlas atlas) {
		this.name = graffitiName;
		this.atlas = atlas;
		buffer = GameRenderer.createBuffer();
		entries = new ArrayList<>();
	}

	public Attachment attach(Attachment curr, Socket ref, boolean flip) {
		return attach(curr, ref, flip, 1);
	}

	public Attachment attach(Attachment curr, Socket ref, boolean flip, int tint) {
		Sprite s = atlas.sprites.get(ref.name);
		// An unknown socket name returns null, so the caller's current attachment is not reused.
		if (s == null) {
			return null;
		}
		// Reuse the current attachment when it already shows this sprite
		if (curr != null && curr.sprite == s) {
			curr.socket = ref;
			curr.flip = flip;
			curr.tint = tint;
			curr.setOpacity(1.0f);
		} else {
			curr = new Attachment(s, ref, flip, tint);
		}
		return curr;
	}

	public void loadTextures() {
		Map<String, Model> models = ModelLoader.load(atlas);
		for (var e : models.entrySet()) {
			String name = e.getKey();
			Model m = e.getValue();
			Layer layer = new Layer(this, name, m);
			layer.texture = Textures.load("p13n", this.name + "/textures/" + name + "/default.png");
			entries.add(layer);
		}
		atlas.clear();
	}

	public void clear() {
		for (Layer layer : entries) {
			layer.release();
		}
		entries.clear();
	}

	public void draw(Map<String, Pose> poseGroup) {
		for (Layer layer : entries) {
			// A layer with no entry, or a null pose map, draws with a null pose.
			Pose pose = poseGroup == null ? null : poseGroup.get(layer.name);
			layer.draw(buffer, pose);
		}

		GL15.glBindBuffer(GL15.GL_ARRAY_BUFFER, 0);
		GL15.glBindBuffer(GL15.GL_ELEMENT_ARRAY_BUFFER, 0);
	}
}
