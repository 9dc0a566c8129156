/**
 * An item variant that carries a rock, paper or scissors choice, shows a matching held stack, and
 * animates that stack in and out during a window of fall ticks. A choice is never changed in
 * place: reroll and withChoice both return a new item with the same id, stack size and settings.
 */
public class RockPaperScissorsItem extends Item {
    /**
     * An empty string means no choice. getTypeKey then adds no suffix, and applyHeldItem leaves
     * the stack as it was.
     */
    public String choice = "";

    public RockPaperScissorsItem(String id, int maxStackSize, boolean hasSubtypes, ItemSettings settings) {
        super(id, maxStackSize, hasSubtypes, settings);
    }
    public RockPaperScissorsItem(String id, int maxStackSize, boolean hasSubtypes, ItemSettings settings, String choice) {
        super(id, maxStackSize, hasSubtypes, settings);
        this.choice = choice;
    }

    @Override
    public String randomChoice(GameContext ctx) {
        int r = random.nextInt(30);
        // Values 0–9 give rock, 10–19 paper and 20–29 scissors, so each is equally likely. ctx is
        // not read, which lets reroll pass null.
        return r < 10 ? "rock" : r < 20 ? "paper" : "scissors";
    }

    @Override
    public Item reroll() {
        return withChoice(randomChoice(null));
    }

    @Override
    public Item withChoice(String choice) {
        return new RockPaperScissorsItem(id, maxStackSize, hasSubtypes, settings, choice);
    }

    @Override
    public String getTypeKey() {
        // For example, id rps with choice paper gives rps:paper.
        return id + (choice.isEmpty() ? "" : ":" + choice);
    }

    @Override
    public void applyHeldItem(ItemRenderState state) {
        switch (choice) {
            case "rock": state.stack = new ItemStack(RockItems.ROCK, 1); break;
            case "paper": state.stack = new ItemStack(ItemRegistry.PAPER, 1); break;
            case "scissors": state.stack = new ItemStack(ItemRegistry.SCISSORS, 1); break;
        }

        state.animProgress = 0f;
    }

    @Override
    public void updateAnimation(GameContext ctx, Pose pose, ItemRenderState state, int localFallTick, float partialTick) {
        // Progress ramps from 0 to 1 over ticks 25–30, holds at 1, then falls over ticks 50–55;
        // outside 26–54 it is 0. For example, tick 27 with partial 0.5 gives 2.5/5 = 0.5, and tick
        // 52 with partial 0 gives 0.6.
        if (localFallTick > 25 && localFallTick < 55) {
            state.animProgress = localFallTick < 30 ? ((localFallTick - 25) + partialTick) / 5f :
                    localFallTick >= 50 ? 1f - ((localFallTick - 50) + partialTick) / 5f : 1f;
        } else {
            state.animProgress = 0f;
        }
    }

    @Override
    public void resetItem(ItemRenderState state) {
        state.stack = ItemStack.EMPTY;
        state.animProgress = 0f;
    }

}
