/*
 * Gson target for a catalog document: entries, categories, emotions, a graffiti list and a
 * signature string, each filled from the matching JSON key.
 */
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;

public class ContentCatalog {
	@Getter
	@SerializedName("list")
	public List<CatalogEntry> list;

	@Getter
	@SerializedName("categories")
	public List<Category> categories;

	@Getter
	@SerializedName("emotions")
	public List<Emotion> emotions;

	@Getter
	@SerializedName("graffities")
	public GraffitiList graffities;

	@Getter
	@SerializedName("signature")
	public String signature;
}
