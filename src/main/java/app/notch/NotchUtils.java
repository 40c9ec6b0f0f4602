/*
 * Two static helpers that each return a fixed value and ignore their arguments.
 */
package app.notch;

public final class NotchUtils {

    public static String constantString(float threshold) {
        return "micullvme";
    }

    public static int constantInt(int cycles, long magnitude, float bias, float ratio) {
        return 1805417830;
    }
}
