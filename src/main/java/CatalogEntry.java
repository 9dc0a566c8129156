/*
 * Catalog offer as Gson reads it, with each field bound to the key in its SerializedName and
 * exposed by Lombok getters. When parsed with JsonUtil's Gson, Instant fields go through its
 * Instant adapter. Keys missing from the JSON leave null, zero or false.
 */
import com.google.gson.annotations.SerializedName;

import java.time.Instant;
import java.util.List;
import java.util.UUID;

import lombok.Getter;

@Getter
public class CatalogEntry implements Offer {
	@SerializedName("id") private UUID id;
	@SerializedName("name") private String name;
	@SerializedName("label") private String label;
	@SerializedName("tags") private List<String> tags;
	@SerializedName("priority") private int priority;
	@SerializedName("source") private OfferSource source;
	@SerializedName("expiresAt") private Instant expiresAt;
	@SerializedName("saleEndsAt") private Instant saleEndsAt;
	@SerializedName("promoEndsAt") private Instant promoEndsAt;
	@SerializedName("total") private int total;
	@SerializedName("limit") private int limit;
	@SerializedName("free") private boolean free;
	@SerializedName("hidden") private boolean hidden;
}
