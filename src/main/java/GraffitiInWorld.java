/*
 * Holds the state of one placed graffiti as a record that Gson serializes: ids, owner, text, world
 * position, size, rotation, creation and deadline instants, string metadata and a prototype
 * reference. Lombok generates the accessors, toString and the no-arg constructor. The transient
 * transparent flag is skipped by Gson.
 */
import com.google.gson.annotations.SerializedName;

import java.time.Instant;
import java.util.Map;
import java.util.UUID;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
public class GraffitiInWorld {
	@SerializedName("id")
	private UUID id;

	@SerializedName("owner")
	private UUID owner;

	@SerializedName("text")
	private String text;

	@SerializedName("x")
	private double x;

	@SerializedName("y")
	private double y;

	@SerializedName("z")
	private double z;

	@SerializedName("sizeX")
	private float sizeX;

	@SerializedName("sizeY")
	private float sizeY;

	@SerializedName("yaw")
	private float yaw;

	@SerializedName("pitch")
	private float pitch;

	@SerializedName("roll")
	private float roll;

	@SerializedName("created")
	private Instant created;

	@SerializedName("deadline")
	private Instant deadline;

	@SerializedName("meta")
	private Map<String, String> meta;

	/**
	 * The JSON key "prototype" maps to the field prototypeId.
	 */
	@SerializedName("prototype")
	private UUID prototypeId;

	private transient boolean transparent;

	public boolean isOrigin() {
		// Exact equality, so any nonzero coordinate, however small, counts as away from the
		// origin.
		return this.x == 0.0 && this.y == 0.0 && this.z == 0.0;
	}

	public void setPosition(Vec3 pos) {
		// A null position resets to the origin, which isOrigin then reports as true.
		if (pos == null) {
			this.x = this.y = this.z = 0.0;
			return;
		}
		this.x = pos.x;
		this.y = pos.y;
		this.z = pos.z;
	}

	public void setRotation(float yaw, float pitch, float roll) {
		this.yaw = yaw;
		this.pitch = pitch;
		this.roll = roll;
	}

	public long getAgeMillis() {
		if (created == null) {
			return 0;
		}
		return Instant.now().toEpochMilli() - created.toEpochMilli();
	}

	/**
	 * Turns negative once the deadline has passed, and is zero when no deadline is set.
	 */
	public long getRemainingMillis() {
		if (deadline == null) {
			return 0;
		}
		return deadline.toEpochMilli() - Instant.now().toEpochMilli();
	}

	public long getDurationMillis() {
		// Falls back to 1, not 0, when either instant is unset; for example, created at 1000 ms
		// with a deadline at 6000 ms gives 5000.
		if (deadline == null || created == null) {
			return 1;
		}
		return deadline.toEpochMilli() - created.toEpochMilli();
	}
}
