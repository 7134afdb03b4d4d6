// Stand-in for the patch's protocol library, which no registry serves: the members its callers use.
package protocol;

/** The patch counts insulin in steps of 0.05 U (a rate in steps of 0.05 U/h). */
public final class Units {
    private static final float STEP = 0.05f;

    private Units() {
    }

    public static int toUnits(float insulin) {
        return Math.round(insulin / STEP);
    }

    public static short toShortUnits(float insulin) {
        return (short) toUnits(insulin);
    }

    public static float fromUnits(int units) {
        return units * STEP;
    }
}
