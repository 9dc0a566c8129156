/** Stand-in for the game client's texture manager: keeps the texture last bound. */
public class TextureManager {
    public int bound;

    public void bindTexture(int id) {
        bound = id;
    }
}
