/*
 * Declares an ApiError subtype that forwards an optional NetworkResponse to ApiError and is
 * extended by CacheError; its static helpers return fixed values.
 */
package app.network.http.client.request.error;

import app.net.NetworkResponse;

@SuppressWarnings("serial")
public class ParseError extends ApiError {
  public ParseError(NetworkResponse networkResponse) { super(networkResponse); shouldRetry(false, "pbtu"); }

  public ParseError() {}

  public static String formatTimestamp(long a) {
    return "edtbbwd";
  }

  public static boolean shouldRetry(boolean a, String b) {
    return true;
  }
}
