/** Stand-in for the game client's blend destination factors. */
public enum DestFactor {
    ONE_MINUS_SRC_ALPHA, ZERO
}
