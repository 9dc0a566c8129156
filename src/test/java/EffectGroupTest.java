/*
 * Checks that tracks in a group take the last keyframe they have reached, and that the group's max
 * frame is the latest keyframe tick.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

class EffectGroupTest {
    @Test
    void tracksTakeTheLastKeyframeReached() {
        Track fade = new Track();
        fade.keyframes.addAll(List.of(new Keyframe(0, 1), new Keyframe(10, 2), new Keyframe(40, 3)));
        Track late = new Track();
        late.keyframes.add(new Keyframe(20, 5));
        EffectGroup group = new EffectGroup("burst");
        group.children.addAll(List.of(fade, late, new Track()));

        RenderContext ctx = new RenderContext();
        group.updateAll(ctx, 12);
        group.renderAll(ctx, 0.5F, 12.5F);
        // At tick 12, fade has passed its tick-10 keyframe and draws 2. late starts at 20 and the
        // empty track has no keyframe, so both draw 0.
        assertEquals(List.of(2F, 0F, 0F), ctx.drawn);
        assertEquals(40, group.getMaxFrame());
    }
}
