import lombok.AllArgsConstructor;
import lombok.Getter;

/** Stand-in for the game client's block faces. */
@AllArgsConstructor
@Getter
public enum Direction {
    DOWN(-1, -1), UP(-1, 1), NORTH(2, 0), SOUTH(0, 0), WEST(1, 0), EAST(3, 0);

    private final int horizontalIndex;
    private final int yOffset;
}
