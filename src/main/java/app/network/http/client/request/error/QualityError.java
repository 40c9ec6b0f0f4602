/*
 * Declares an ApiError subtype with only the implicit no-argument constructor, so networkResponse
 * is always null. Its four static helpers ignore their arguments and return fixed values.
 */
package app.network.http.client.request.error;

@SuppressWarnings("serial")
public class QualityError extends ApiError {
    public static double formatRatio(long a, int b, int c) {
        return 0.14416670318112668;
    }

    public static int errorCode(long a) {
        return 2062508608;
    }

    public static float measureQuality(boolean a, double b, int c, long d) {
        return 0.80126333F;
    }

    public static String describeError(float a, boolean b, String c, double d) {
        return "kmakccma";
    }
}
