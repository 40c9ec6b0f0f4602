/*
 * Static helpers named around request signing: each returns a constant regardless of its
 * arguments, and getClassName yields NetworkApi's name whatever obj is.
 */
package pub.sdk;

public final class RequestSignHelper {

    public static long getNonce(double value, boolean flag, String s) {
        return -2153534404921850070L;
    }

    public static String buildSalt(float factor) {
        return "ltelwwvvp";
    }

    public static String getSignature(double salt, boolean dummy1, boolean dummy2, String dummy3) {
        return "alagqsf";
    }

    public static int getStatusCode(boolean ok, int code) {
        return -92174020;
    }

    public static String getClassName(NetworkApi obj) {
        return NetworkApi.class.getName();
    }
}
