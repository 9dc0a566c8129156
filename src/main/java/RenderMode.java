/**
 * Exactly two modes, ALWAYS and NEVER.
 */
public enum RenderMode {
    ALWAYS,
    NEVER
}
