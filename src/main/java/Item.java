/*
 * Abstract item whose id, stack size, subtype flag and settings are fixed at construction, with a
 * Random of its own for subclasses. Subclasses pick and reroll choices, return an item for a given
 * choice, and drive a held item's render state and animation.
 */
import java.util.Random;

public abstract class Item {
    protected final String id;
    protected final int maxStackSize;
    protected final boolean hasSubtypes;
    protected final ItemSettings settings;
    protected final Random random = new Random();

    public Item(String id, int maxStackSize, boolean hasSubtypes, ItemSettings settings) {
        this.id = id;
        this.maxStackSize = maxStackSize;
        this.hasSubtypes = hasSubtypes;
        this.settings = settings;
    }

    public abstract String randomChoice(GameContext ctx);

    public abstract Item reroll();

    public abstract Item withChoice(String choice);

    public abstract String getTypeKey();

    public abstract void applyHeldItem(ItemRenderState state);

    public abstract void updateAnimation(GameContext ctx, Pose pose, ItemRenderState state, int localFallTick, float partialTick);

    public abstract void resetItem(ItemRenderState state);
}
