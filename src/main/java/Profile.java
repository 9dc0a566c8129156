/*
 * Snapshot of enabled models and their options, stored in the settings' profiles map. The
 * constructor keeps the given set and map references as they are.
 */
import com.google.gson.annotations.SerializedName;

import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class Profile {
	@SerializedName("enabledModels")
	public Set<UUID> enabledModels;

	@SerializedName("modelsOptions")
	public Map<UUID, ModelOptionsData> modelsOptions;

	public Profile(Set<UUID> enabledModels, Map<UUID, ModelOptionsData> modelsOptions) {
		this.enabledModels = enabledModels;
		this.modelsOptions = modelsOptions;
	}
}
