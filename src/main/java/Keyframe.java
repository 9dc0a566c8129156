/** The value a track takes from this tick on. */
public class Keyframe {
    public int tick;
    public float value;

    public Keyframe(int tick, float value) {
        this.tick = tick;
        this.value = value;
    }
}
