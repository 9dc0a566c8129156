/*
 * Checks the colour and vector helpers against exact values. These cover Color4f and RgbColor
 * conversions to and from java.awt.Color, Vector3d's cross, angleTo and normalize, and a
 * CameraTransform read by the shared Gson whose copy must not share its nested vectors.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;

import org.junit.jupiter.api.Test;

class VectorsTest {
    @Test
    void awtColoursRoundTrip() {
        // Channel values between 0 and 255 and an alpha of 128 would expose any rounding in the
        // round trip, or a lost alpha.
        Color color = new Color(255, 51, 0, 128);
        assertEquals(color, new Color4f(color).toColor());
        // RgbColor drops alpha, so it is compared with the three-argument Color, which is opaque.
        assertEquals(new Color(255, 51, 0), new RgbColor(color).getColor());
    }

    @Test
    void crossIntoItsInputAngleAndNormalize() {
        Vector3d x = new Vector3d(1, 0, 0);
        // x is both the receiver and the first operand, so cross must read its inputs before it
        // writes: (1,0,0)×(0,1,0) gives (0,0,1).
        x.cross(x, new Vector3d(0, 1, 0));
        assertEquals(0, x.x);
        assertEquals(0, x.y);
        assertEquals(1, x.z);

        Vector3d v = new Vector3d(0.1, 0.2, 0.3);
        Vector3d parallel = new Vector3d(v);
        // This is compared with no tolerance, so parallel vectors must give exactly 0 and opposite
        // ones exactly π.
        assertEquals(0, v.angleTo(parallel));
        parallel.x = -0.1;
        parallel.y = -0.2;
        parallel.z = -0.3;
        assertEquals(Math.PI, v.angleTo(parallel));

        v.normalize();
        assertEquals(1, v.length(), 1e-12);
        // A zero vector has no direction, so its angle to anything is expected to be NaN rather
        // than an exception.
        assertTrue(Double.isNaN(new Vector3d(new double[3]).angleTo(v)));
    }

    @Test
    void cameraTransformFromJsonCopiesDeep() {
        String json = "{\"scale\":{\"x\":1,\"y\":2,\"z\":3},\"translate\":{\"x\":0,\"y\":1,\"z\":0},\"rotate\":{\"x\":90,\"y\":0,\"z\":0},\"ignoreSwapCamera\":true}";
        CameraTransform transform = JsonUtil.gson.fromJson(json, CameraTransform.class);
        CameraTransform copy = transform.copy();
        // Comparing the Gson trees checks every serialised field at once, including
        // ignoreSwapCamera.
        assertEquals(JsonUtil.gson.toJsonTree(transform), JsonUtil.gson.toJsonTree(copy));
        assertEquals(1.0, JsonUtil.gson.toJsonTree(copy).getAsJsonObject().getAsJsonObject("translate").get("y").getAsDouble());
        // These identity checks show that copy makes new nested vectors instead of sharing them
        // with the original.
        assertNotSame(transform.getScale(), copy.getScale());
        assertNotSame(transform.getRotate(), copy.getRotate());
    }
}
