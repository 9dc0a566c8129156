/** A named place of a model that an attachment hangs on. */
public class Socket {
	public String name;

	public Socket(String name) {
		this.name = name;
	}
}
