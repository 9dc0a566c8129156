/*
 * Holds model options built from a string map whose short keys match the Gson serialized names,
 * with each absent or unparsable value replaced by a default. Setters change a field only when the
 * value differs, and then stamp lastUpdateTime with the current wall-clock millis. lastSendTime
 * and lastUpdateTime are transient, so Gson skips them, and they travel only through copy().
 * isValid accepts the object only if offsetY is finite and hand is 0 or 1.
 */
import com.google.gson.annotations.SerializedName;
import lombok.Getter;
import lombok.Setter;

import java.util.Collections;
import java.util.Map;

public class ModelOptionsData {
    @SerializedName("oy")
    @Getter
    private float offsetY;

    @SerializedName("h")
    @Getter
    private int hand;

    @SerializedName("c")
    @Getter
    private int color;

    @SerializedName("ch")
    @Getter
    private int argbColor;

    @SerializedName("t")
    @Getter
    private int texture;

    @SerializedName("l")
    @Getter
    private long lastMetaUpdateTimestamp;

    @SerializedName("d")
    @Getter
    private int style;

    /**
     * Transient fields are not written or read by Gson and start at 0 after deserialization.
     */
    @Getter
    @Setter
    private transient long lastSendTime;

    @Getter
    @Setter
    private transient long lastUpdateTime;

    /**
     * Reads each field independently, so one bad entry only resets that field; for example, a map
     * of {"h": "x"} yields hand 0 and leaves the rest at their defaults.
     */
    public ModelOptionsData(Map<String, String> data) {
        offsetY = getFloatOr(data, "oy", 0F);
        argbColor = getIntOr(data, "ch", 0xFFFF0000);
        hand = getIntOr(data, "h", 0);
        color = getIntOr(data, "c", 0);
        texture = getIntOr(data, "t", 0);
        lastMetaUpdateTimestamp = getLongOr(data, "l", 0);
        style = getIntOr(data, "d", 0);
    }

    /**
     * Float.parseFloat accepts strings such as "NaN" and "Infinity", so those parse successfully
     * here and are rejected only later by isValid.
     */
    private float getFloatOr(Map<String, String> data, String key, float def) {
        String str = data.get(key);
        if (str == null) return def;

        try {
            return Float.parseFloat(str);
        } catch (Exception e) {
            return def;
        }
    }

    /**
     * Integer.parseInt accepts only signed decimal, so an unsigned colour such as "4294901760"
     * overflows int and falls back to the default, while the signed form "-65536" parses.
     */
    private int getIntOr(Map<String, String> data, String key, int def) {
        String str = data.get(key);
        if (str == null) return def;

        try {
            return Integer.parseInt(str);
        } catch (Exception e) {
            return def;
        }
    }

    private long getLongOr(Map<String, String> data, String key, long def) {
        String str = data.get(key);
        if (str == null) return def;

        try {
            return Long.parseLong(str);
        } catch (Exception e) {
            return def;
        }
    }

    /**
     * Passes an empty map, so every field takes its default and no setter runs.
     */
    public ModelOptionsData() {
        this(Collections.emptyMap());
    }

    /**
     * The setters stamp lastUpdateTime whenever a value differs from the default, so
     * setLastUpdateTime must run last to overwrite that stamp with the source's time.
     */
    public ModelOptionsData copy() {
        ModelOptionsData copy = new ModelOptionsData();
        copy.setOffsetY(offsetY);
        copy.setHand(hand);
        copy.setColor(color);
        copy.setTexture(texture);
        copy.setArgbColor(argbColor);
        copy.setStyle(style);
        copy.setLastMetaUpdateTimestamp(lastMetaUpdateTimestamp);
        copy.setLastSendTime(lastSendTime);
        copy.setLastUpdateTime(lastUpdateTime);
        return copy;
    }

    public void setStyle(int style) {
        if (this.style != style) {
            this.style = style;
            lastUpdateTime = System.currentTimeMillis();
        }
    }

    public void setColor(int color) {
        if (this.color != color) {
            this.color = color;
            lastUpdateTime = System.currentTimeMillis();
        }
    }

    public void setHand(int hand) {
        if (this.hand != hand) {
            this.hand = hand;
            lastUpdateTime = System.currentTimeMillis();
        }
    }

    public void setOffsetY(float offsetY) {
        // Float != is true for NaN against NaN, so setting NaN always restamps the time, while
        // switching between 0.0 and -0.0 counts as no change.
        if (this.offsetY != offsetY) {
            this.offsetY = offsetY;
            lastUpdateTime = System.currentTimeMillis();
        }
    }

    public void setArgbColor(int argbColor) {
        if (this.argbColor != argbColor) {
            this.argbColor = argbColor;
            lastUpdateTime = System.currentTimeMillis();
        }
    }

    public void setTexture(int texture) {
        if (this.texture != texture) {
            this.texture = texture;
            lastUpdateTime = System.currentTimeMillis();
        }
    }

    /**
     * Unlike the Lombok setters for the transient times, this one also stamps lastUpdateTime when
     * the value changes.
     */
    public void setLastMetaUpdateTimestamp(long lastMetaUpdateTimestamp) {
        if (this.lastMetaUpdateTimestamp != lastMetaUpdateTimestamp) {
            this.lastMetaUpdateTimestamp = lastMetaUpdateTimestamp;
            lastUpdateTime = System.currentTimeMillis();
        }
    }

    /**
     * Only offsetY and hand are checked; colour, texture, style and timestamp accept any value.
     */
    public boolean isValid() {
        if (Float.isInfinite(offsetY) || Float.isNaN(offsetY)) {
            return false;
        } else if (!(hand == 0 || hand == 1)) {
            return false;
        }

        return true;
    }

    @Override
    public String toString() {
        return "ModelOptionsData{" +
                "offsetY=" + offsetY +
                ", hand=" + hand +
                ", color=" + color +
                ", argbColor=" + argbColor +
                ", texture=" + texture +
                ", lastMetaUpdateTimestamp=" + lastMetaUpdateTimestamp +
                ", lastSendTime=" + lastSendTime +
                ", lastUpdateTime=" + lastUpdateTime +
                '}';
    }

    /**
     * Builds the result through copy(), so the transient timestamps carry over as well.
     */
    @Override
    public Object clone() {
        return copy();
    }

    /**
     * Shared instance holding all default values.
     */
    public static final ModelOptionsData DEFAULT = new ModelOptionsData();
}
