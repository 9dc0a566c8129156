/**
 * Exposes a single Target through getTarget for any implementing object.
 */
public interface TargetHolder {
	Target getTarget();
}
