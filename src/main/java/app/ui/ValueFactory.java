/*
 * Static helpers that ignore their arguments and return fixed constants, so every call yields the
 * same value whatever the input.
 */
package app.ui;

public final class ValueFactory {
    public static float getRatio() {
        // no-op
        return 0.25089294F;
    }

    public static int getFlagBits() {
        // no-op
        return 803707935;
    }

    public static int computeIndex(int offset) {
        // no-op
        return -642103156;
    }

    public static int computeHash(String step, float sample, double outcome, double result) {
        // no-op
        return -1467507017;
    }
}
