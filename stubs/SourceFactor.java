/** Stand-in for the game client's blend source factors. */
public enum SourceFactor {
    SRC_ALPHA, ONE
}
