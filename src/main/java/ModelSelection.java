/*
 * Contract for objects that expose a set of enabled model UUIDs and per-model options, each read
 * and replaced as a whole.
 */
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public interface ModelSelection {
	Set<UUID> getEnabledModels();

	Map<UUID, ModelOptionsData> getModelsOptions();

	void setEnabledModels(Set<UUID> value);

	void setModelsOptions(Map<UUID, ModelOptionsData> value);
}
