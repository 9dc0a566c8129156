/** Stand-in for the game client's GL state wrapper: draws nothing, keeps the current colour. */
public class GL {
    public static float[] color = {1, 1, 1, 1};

    public static void pushMatrix() {
    }

    public static void popMatrix() {
    }

    public static void translate(double x, double y, double z) {
    }

    public static void scale(double x, double y, double z) {
    }

    public static void rotate(float angle, float x, float y, float z) {
    }

    public static void color(float r, float g, float b, float a) {
        color = new float[]{r, g, b, a};
    }

    public static void depthMask(boolean flag) {
    }

    public static void enableDepth() {
    }

    public static void enableAlpha() {
    }

    public static void enableBlend() {
    }

    public static void disableBlend() {
    }

    public static void enableTexture2D() {
    }

    public static void blendFuncSeparate(SourceFactor src, DestFactor dst, SourceFactor srcAlpha, DestFactor dstAlpha) {
    }
}
