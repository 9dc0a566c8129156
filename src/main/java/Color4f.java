/*
 * Holds an RGBA color as four floats and converts to and from java.awt.Color, mapping each 0..255
 * channel to 0..1 by dividing by 255 and back by multiplying and rounding.
 */
import java.awt.Color;
import java.io.Serializable;

import javax.vecmath.Tuple4d;
import javax.vecmath.Tuple4f;

public class Color4f extends Tuple4f implements Serializable {

    static final long serialVersionUID = 8577680141580006740L;

    public Color4f(float r, float g, float b, float a) {
        super(r, g, b, a);
    }

    public Color4f(Color4f t) {
        super(t);
    }

    public Color4f(Tuple4f t) {
        super(t);
    }

    public Color4f(float[] t) {
        super(t);
    }

    public Color4f(Tuple4d t) {
        super(t);
    }

    public Color4f(Color t) {
        // Example: red 128 becomes 128 / 255 ≈ 0.502.
        super(t.getRed() / 255.0f, t.getGreen() / 255.0f, t.getBlue() / 255.0f, t.getAlpha() / 255.0f);
    }

    public Color4f() {
        super();
    }

    public final void setColor(Color color) {
        this.x = color.getRed() / 255.0f;
        this.y = color.getGreen() / 255.0f;
        this.z = color.getBlue() / 255.0f;
        this.w = color.getAlpha() / 255.0f;
    }

    public final Color toColor() {
        // Example: 0.502 * 255 ≈ 128.0, which rounds to 128. Components outside 0..1 give channels
        // outside 0..255, and Color rejects those with an IllegalArgumentException.
        return new Color(Math.round(this.x * 255.0f), Math.round(this.y * 255.0f), Math.round(this.z * 255.0f), Math.round(this.w * 255.0f));
    }
}
