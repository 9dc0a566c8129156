/** Stand-in for the game client's vertex formats. */
public enum VertexFormat {
    POSITION_TEX
}
