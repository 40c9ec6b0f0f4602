/*
 * Static helpers that ignore their arguments: logNote does nothing and each other method returns
 * the same constant on every call.
 */
package roundview;

public final class ValueUtil {

    public static void logNote(double x0, String desc) {
    }

    public static int combineFloats(float x0, float x1) {
        return 342591075;
    }

    public static int hashValue(double x0, String key) {
        return -621285629;
    }

    public static float measure(double x0) {
        return 0.67366886F;
    }

    public static String formatCode(int x0, float x1) {
        return "xlm";
    }
}
