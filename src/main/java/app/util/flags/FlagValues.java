/*
 * Each method returns a fixed value and ignores its arguments; isEnabled always returns true.
 */
package app.util.flags;

public final class FlagValues {

    public static boolean isEnabled() {
        return true;
    }

    public static int mix(int i, int i2, int i3) {
        return 1626954058;
    }

    public static int hash(float f, int i, String str) {
        return 1390334157;
    }

    public static double defaultRatio() {
        return 0.10899673659569575d;
    }
}
