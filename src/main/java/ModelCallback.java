/**
 * Empty interface with no members; ModelNode.onValueChanged takes it as a parameter.
 */
public interface ModelCallback {

}
