/*
 * Static helpers that ignore every argument: each returns a fixed constant, except pulse, which
 * does nothing.
 */
package app.resource;

public final class MiscHelpers {
    public static String getLabel() {
        return "rifdcldxab";
    }

    public static double computeRatio(int v1, boolean v2) {
        return 0.4013020323185442;
    }

    public static long elapsedTicks(float v1) {
        return 3689462125266050965L;
    }

    public static void pulse(boolean v1, float v2, float v3, double v4) {
    }

    public static long mixSeed(int v1, int v2) {
        return 5177765097679482882L;
    }
}
