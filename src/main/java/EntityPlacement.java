/*
 * Holds one placed entity: its id, prototype id, position, size, yaw/pitch/roll angles and string
 * metadata. Gson maps the short JSON keys, such as x, y, z and prototypeId, onto the longer field
 * names. The class has no setters, so once built its values are only read through the getters.
 */
import com.google.gson.annotations.SerializedName;

import java.util.Map;
import java.util.UUID;

public class EntityPlacement {

    @SerializedName("id")
    private UUID uuid;
    @SerializedName("prototypeId")
    private UUID prototypeUuid;
    @SerializedName("x")
    private double posX;
    @SerializedName("y")
    private double posY;
    @SerializedName("z")
    private double posZ;
    @SerializedName("size")
    private float size;
    @SerializedName("yaw")
    private float yaw;
    @SerializedName("pitch")
    private float pitch;
    @SerializedName("roll")
    private float roll;
    /**
     * The map is kept as the same reference that was passed in, and getMeta returns that
     * reference. Any change a caller makes through it is therefore visible in this object.
     */
    @SerializedName("meta")
    private Map<String, String> meta;

    public UUID getId() {
        return uuid;
    }
    public UUID getPrototypeId() {
        return prototypeUuid;
    }
    public double getX() {
        return posX;
    }
    public double getY() {
        return posY;
    }
    public double getZ() {
        return posZ;
    }

    public float getSize() {
        return size;
    }

    public float getYaw() {
        return yaw;
    }

    public float getPitch() {
        return pitch;
    }

    public float getRoll() {
        return roll;
    }

    public Map<String, String> getMeta() {
        return meta;
    }

    /**
     * Arguments are stored in order with no checks, so a null id, prototype id or meta reaches the
     * getters unchanged.
     */
    public EntityPlacement(UUID id, UUID pId, double x, double y, double z, float size, float yaw, float pitch, float roll, Map<String, String> meta) {
        uuid = id;
        prototypeUuid = pId;
        posX = x;
        posY = y;
        posZ = z;
        this.size = size;
        this.yaw = yaw;
        this.pitch = pitch;
        this.roll = roll;
        this.meta = meta;
    }

}
