import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class OfferStore {
    public static OfferStore instance;

    /** Count kept for each offer, in place of its total */
    public final Map<UUID, Integer> counts = new HashMap<>();

    public OfferStore() {
        instance = this;
    }
}
