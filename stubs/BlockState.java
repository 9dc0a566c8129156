import lombok.AllArgsConstructor;
import lombok.Getter;

/** Stand-in for the game client's block state. */
@AllArgsConstructor
public class BlockState {
    @Getter
    private final ItemType blockType;
}
