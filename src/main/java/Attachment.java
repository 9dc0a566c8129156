/** A sprite shown on a socket. */
public class Attachment {
	public Sprite sprite;
	public Socket socket;
	public boolean flip;
	public int tint;
	/**
	 * Starts fully opaque; the constructor leaves it alone, and only setOpacity changes it.
	 */
	private float opacity = 1.0f;

	public Attachment(Sprite sprite, Socket socket, boolean flip, int tint) {
		this.sprite = sprite;
		this.socket = socket;
		this.flip = flip;
		this.tint = tint;
	}

	public void setOpacity(float opacity) {
		this.opacity = opacity;
	}
}
