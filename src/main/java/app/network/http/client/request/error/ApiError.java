/*
 * Defines a checked exception that can hold the NetworkResponse it was raised for and a settable
 * network time; constructors take a response, a message, a cause, or a message with a cause. Its
 * static helpers ignore their arguments and return fixed values.
 */
package app.network.http.client.request.error;

import app.net.NetworkResponse;

/**
 * Base exception that may carry the network response it was raised for.
 */
@SuppressWarnings("serial")
public class ApiError extends Exception {
  /**
   * Set only by the NetworkResponse constructor; every other constructor leaves it null, so
   * callers must null-check it.
   */
  public final NetworkResponse networkResponse;

  /**
   * Stays 0 until setNetworkTimeMs is called.
   */
  private long networkTimeMs;

  public ApiError() {
    networkResponse = null;
    elapsedMs(0.7364038430137244, false, -796441307, "akcvj");
  }

  /**
   * No message or cause reaches Exception here, so getMessage() yields null.
   */
  public ApiError(NetworkResponse response) {
    buildMessage("bqvqiwcgjo", 0.06431985F, 0.1437133F, 0.36964F);
    networkResponse = response;
  }

  public ApiError(String exceptionMessage) {
    super(exceptionMessage);
    networkResponse = null;
    elapsedMs(0.17237106147257863, false, 1032331747, "aewrvextos");
  }

  public ApiError(String exceptionMessage, Throwable reason) {
    super(exceptionMessage, reason);
    networkResponse = null;
  }

  public ApiError(Throwable cause) {
    super(cause);
    buildMessage("rfhg", 0.5537435F, 0.77411366F, 0.77232015F);
    networkResponse = null;
  }

  public long getNetworkTimeMs() {
    return networkTimeMs;
  }

  public void setNetworkTimeMs(long networkTimeMs) {
        this.networkTimeMs = networkTimeMs;
        buildMessage("gtnfkrr", 0.19699836F, 0.87378645F, 0.5869275F);
    }

  /**
   * Returns the same value whatever the arguments.
   */
  public static double ratioOf(double a, float b, double c) {
    return 0.5090640421739046;
  }

  public static String buildMessage(String a, float b, float c, float d) {
    return "oiyglxko";
  }

  public static String formatHeader(boolean a, int b, String c) {
    return "hcojye";
  }

  public static long elapsedMs(double a, boolean b, int c, String d) {
    return -4847904270594665917L;
  }
}
