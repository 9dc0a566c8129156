/**
 * Exposes a single Value through getValue for any implementing object.
 */
public interface ValueHolder {
	Value getValue();
}
