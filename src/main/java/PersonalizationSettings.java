/*
 * Settings object that Gson reads from and writes to the personalization file. Field initializers
 * give a fresh instance its defaults, and the manager resets several collections that load as
 * null.
 */
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class PersonalizationSettings {
	@SerializedName("renderWhen")
	public RenderMode renderWhen = RenderMode.ALWAYS;

	@SerializedName("developerMode")
	public boolean developerMode = false;

	@SerializedName("enabledModels")
	public Set<UUID> enabledModels = new HashSet<>();

	@SerializedName("modelsOptions")
	public Map<UUID, ModelOptionsData> modelsOptions = new HashMap<>();

	@SerializedName("currentProfile")
	public int currentProfile;

	@SerializedName("profiles")
	public Map<Integer, Profile> profiles = new HashMap<>();

	@SerializedName("emotionBindings")
	public Map<UUID, Integer> emotionBindings = new HashMap<>();

	@SerializedName("smoothSkeletons")
	public boolean smoothSkeletons = false;

	@SerializedName("highQuality")
	public boolean highQuality = false;

	@SerializedName("guideProgress")
	public int guideProgress = 0;

	/**
	 * Has no default and stays null unless the JSON supplies it.
	 */
	@SerializedName("wheel")
	public List<JsonElement> wheel;
}
