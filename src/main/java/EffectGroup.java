/*
 * Groups a named list of tracks and passes each update or render call to every track in list
 * order. getMaxFrame reports the largest final keyframe tick across the tracks.
 */
import java.util.ArrayList;
import java.util.List;

public class EffectGroup {
    public String name;
    public List<Track> children = new ArrayList<>();

    public void updateAll(RenderContext ctx, float tick) {
        for (Track t : children) t.update(ctx, tick);
    }

    public void renderAll(RenderContext ctx, float partialTick, float particleTick) {
        for (Track t : children) t.render(ctx, partialTick, particleTick);
    }

    public int getMaxFrame() {
        int max = 0;
        for (Track t : children) {
            int count = t.keyframes.size();
            // Only each track's last keyframe is read, so the result is the largest tick only when
            // keyframes are stored in tick order. Tracks with no keyframes are skipped, so an
            // empty group returns 0.
            if (count > 0) max = Math.max(max, t.keyframes.get(count - 1).tick);
        }
        return max;
    }

    public EffectGroup(String name) {
        this.name = name;
    }
}
