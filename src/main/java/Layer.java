/*
 * Draws one graffiti-pack model as a single textured quad centred on the origin, first moved and
 * turned by an optional pose.
 */
import org.lwjgl.opengl.GL11;

/** One model of a graffiti pack with its texture. */
public class Layer {
	public String name;
	public Texture texture;
	private final Model model;

	public Layer(GraffitiPack pack, String name, Model model) {
		this.name = name;
		this.model = model;
	}

	public void release() {
		texture = null;
	}

	public void draw(GameRenderer buffer, Pose pose) {
		// A texture is required here: after release sets it to null, a draw would throw a
		// NullPointerException.
		buffer.getTextureManager().bindTexture(texture.getId());
		GL.pushMatrix();
		if (pose != null) {
			GL.translate(pose.x, pose.y, pose.z);
			// Rotations apply in the order yaw, pitch, roll, and yaw turns about negative y.
			GL.rotate(pose.yaw, 0.0f, -1.0f, 0.0f);
			GL.rotate(pose.pitch, 1.0f, 0.0f, 0.0f);
			GL.rotate(pose.roll, 0.0f, 0.0f, 1.0f);
		}
		// Half-extents centre the quad: a 32 by 16 pixel sprite gives a 2 by 1 model, so the
		// corners sit at ±1 and ±0.5.
		float x = model.width / 2.0f;
		float y = model.height / 2.0f;
		Tessellator tessellator = buffer.getTessellator();
		BufferBuilder bufferBuilder = tessellator.getBuffer();
		bufferBuilder.begin(GL11.GL_QUADS, VertexFormat.POSITION_TEX);
		bufferBuilder.pos(-x, y, 0.0D).tex(0, 1).endVertex();
		bufferBuilder.pos(x, y, 0.0D).tex(1, 1).endVertex();
		bufferBuilder.pos(x, -y, 0.0D).tex(1, 0).endVertex();
		bufferBuilder.pos(-x, -y, 0.0D).tex(0, 0).endVertex();
		tessellator.draw();
		GL.popMatrix();
	}
}
