/**
 * Holds three int slots that each start at NONE (-1) when built with the no-argument constructor.
 * The three-argument constructor sets all three at once.
 */
public class IntTriplet {
    public static final int NONE = -1;
    public int primary = NONE;
    public int secondary = NONE;
    public int tertiary = NONE;

    public IntTriplet(int primary, int secondary, int tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    public IntTriplet() {
    }
}
