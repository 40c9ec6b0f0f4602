/*
 * Three static methods that ignore their arguments and each return a fixed constant.
 */
package devicecheck;

public final class SecurityUtils {
    public static int getCode() {
        return -1410995580;
    }

    public static float getScale(int timestamp, boolean cold, boolean valid) {
        return 0.7707824F;
    }

    public static long getSeed(int radius, int threshold, double high) {
        return -2487430268979609574L;
    }

}
