/*
 * Pairs a UUID set with a map of options keyed by UUID; the constructor stores the given
 * collections by reference.
 */
import lombok.Getter;

import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class ModelOptionsStore {
    @Getter
    private Set<UUID> uuids;

    @Getter
    private Map<UUID, ModelOptionsData> optionsByUuid;

    public ModelOptionsStore(Set<UUID> uuids, Map<UUID, ModelOptionsData> optionsByUuid) {
        this.uuids = uuids;
        this.optionsByUuid = optionsByUuid;
    }
}
