/*
 * Stepped value: update keeps the value of the last keyframe at or before the tick, and render
 * draws it.
 */
import java.util.ArrayList;
import java.util.List;

/** One animated value of an effect: keyframes in tick order. */
public class Track {
    public List<Keyframe> keyframes = new ArrayList<>();
    private float value;

    public void update(RenderContext ctx, float tick) {
        for (Keyframe keyframe : keyframes) {
            // This relies on tick order. Before the first keyframe, value keeps what it held
            // before, which is 0 at the start.
            if (keyframe.tick > tick) {
                break;
            }
            value = keyframe.value;
        }
    }

    public void render(RenderContext ctx, float partialTick, float particleTick) {
        ctx.draw(value);
    }
}
