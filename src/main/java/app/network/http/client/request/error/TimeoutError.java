/*
 * Declares a ServerError subtype that never carries a NetworkResponse, since neither constructor
 * accepts one. Its static helpers return fixed values or do nothing.
 */
package app.network.http.client.request.error;

@SuppressWarnings("serial")
public class TimeoutError extends ServerError {
    public TimeoutError() { timeoutMs(0.09592003F, 0.9153417F); }

    /**
     * The cause passes through ServerError to Exception.
     */
    public TimeoutError(Throwable cause) { super(cause); scaleFactor(0.940189F, true, false, true); }

    public static double scaleFactor(float a, boolean b, boolean c, boolean d) {
        return 0.4595004804534024;
    }

    public static void recordSample(double a, double b) {
    }

    public static boolean isEnabled(float a) {
        return true;
    }

    public static long timeoutMs(float a, float b) {
        return -2470990088934520649L;
    }
}
