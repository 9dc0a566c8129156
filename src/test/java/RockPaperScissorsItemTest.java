/*
 * Checks RockPaperScissorsItem. Rerolls give three choices whose keys extend the base key, each
 * choice puts its matching stack in the render state's hand, and updateAnimation moves
 * animProgress up, holds it, then brings it down.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

class RockPaperScissorsItemTest {
    RockPaperScissorsItem item = new RockPaperScissorsItem("rps", 1, true, new ItemSettings());
    ItemRenderState state = new ItemRenderState();

    @Test
    void everyChoiceComesUp() {
        Set<String> keys = new HashSet<>();
        // If the draws were uniform, the chance that some choice never appears in 300 draws would
        // be about 3·(2/3)^300.
        for (int i = 0; i < 300; i++) {
            keys.add(item.reroll().getTypeKey());
        }
        assertEquals(Set.of("rps:rock", "rps:paper", "rps:scissors"), keys);
        // After 300 rerolls the base item still has the key "rps", so reroll and withChoice return
        // other items rather than changing this one.
        assertEquals("rps", item.getTypeKey());
        assertEquals("rps:paper", item.withChoice("paper").getTypeKey());
    }

    @Test
    void heldStackFollowsTheChoice() {
        // Starting above zero makes the reset to 0 by applyHeldItem visible.
        state.animProgress = 0.5F;
        item.withChoice("rock").applyHeldItem(state);
        assertSame(RockItems.ROCK, state.stack.type);
        assertEquals(0F, state.animProgress);
        item.withChoice("paper").applyHeldItem(state);
        assertSame(ItemRegistry.PAPER, state.stack.type);
        item.withChoice("scissors").applyHeldItem(state);
        assertSame(ItemRegistry.SCISSORS, state.stack.type);

        item.resetItem(state);
        // The stack is compared by identity with the shared EMPTY stack, not only by count.
        assertSame(ItemStack.EMPTY, state.stack);
    }

    @Test
    void animationRisesHoldsAndFalls() {
        // Each row holds a tick, a partial tick and the expected progress. For example, {49, 0.9F,
        // 1} means time 49.9 must still be at full progress, and 52.5 must give 0.5.
        float[][] tickPartialProgress = {{25, 0.5F, 0}, {27, 0.5F, 0.5F}, {30, 0, 1}, {49, 0.9F, 1}, {52, 0.5F, 0.5F}, {55, 0, 0}};
        for (float[] c : tickPartialProgress) {
            item.updateAnimation(null, new Pose(), state, (int) c[0], c[1]);
            assertEquals(c[2], state.animProgress, 1e-6, "tick " + c[0]);
        }
    }
}
