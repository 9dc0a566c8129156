/** What the hand holds and how far its animation has come, 0..1. */
public class ItemRenderState {
    public ItemStack stack = ItemStack.EMPTY;
    public float animProgress;
}
