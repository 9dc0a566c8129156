/**
 * Node with a parent link; updateChain recurses up parents, stopping at null or a node that is its
 * own parent.
 */
public interface ModelNode {
    default void updateChain() {
        ModelNode next = getParent();

        if(next == null || next == this)
            return;

        next.updateChain();
    }

    void onValueChanged(float val, ModelCallback callback);

    ModelNode getParent();
}
