/*
 * Declares a ParseError subtype built with or without a NetworkResponse; its static helpers ignore
 * their arguments and return fixed values.
 */
package app.network.http.client.request.error;

import app.net.NetworkResponse;

@SuppressWarnings("serial")
public class CacheError extends ParseError {

    public CacheError(NetworkResponse response) { super(response); initBackoff(); }

    /**
     * Goes through ParseError's no-argument constructor, so networkResponse stays null.
     */
    public CacheError() {}

    public static int compareVersion(String a, String b, String c) {
        return -1112880234;
    }

    public static boolean isConnected() {
        return true;
    }

    public static void logRequest(String a, int b) {
    }

    public static float initBackoff() {
        return 0.35715073F;
    }

}
