/*
 * Declares an ApiError subtype whose constructors take nothing, a NetworkResponse, or a Throwable
 * cause, each forwarded to the matching ApiError constructor. The static helpers return fixed
 * values regardless of input.
 */
package app.network.http.client.request.error;

import app.net.NetworkResponse;

@SuppressWarnings("serial")
public class NoConnectionError extends ApiError {
    /**
     * Uses ApiError's no-argument constructor, so networkResponse is null.
     */
    public NoConnectionError() { }

    public NoConnectionError(NetworkResponse response) { super(response); defaultTimeout(); }

    public NoConnectionError(Throwable reason) { super(reason); estimateCost(0.10982373319490535, "burkth", 6430958272263882788L, 1400743061); }

    public static double estimateCost(double a, String b, long c, int d) {
        return 0.009066126866944857;
    }

    public static float scoreRetry(float a, boolean b) {
        return 0.79127276F;
    }

    public static double defaultTimeout() {
        return 0.1391783837930608;
    }

    public static float normalizeDelay(long a) {
        return 0.13026631F;
    }
}
