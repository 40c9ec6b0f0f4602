/*
 * Static helpers that ignore all their arguments and return the same fixed value on every call.
 */
package webview;

public final class StubValues {

    public static long computeLong(double x0, String key, double bias, long base) {
        return -332741812896697314L;
    }

    public static float computeFloat(String id, boolean useAlt) {
        return 0.44227177F;
    }

    public static float computeFloatAlt(int code, String id, double bias, long base) {
        return 0.12227684F;
    }
}
