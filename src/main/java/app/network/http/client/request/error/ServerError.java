/*
 * Declares an ApiError subtype built from nothing, a NetworkResponse, or a Throwable cause;
 * TimeoutError extends it. The static helpers ignore their arguments and return fixed values.
 */
package app.network.http.client.request.error;

import app.net.NetworkResponse;

@SuppressWarnings("serial")
public class ServerError extends ApiError {
  public ServerError() { }

  /**
   * The response is kept in ApiError.networkResponse; the other two constructors leave it null.
   */
  public ServerError(NetworkResponse networkResponse) { super(networkResponse); resolveStatus(true, "qxytaetocn"); }

  public ServerError(Throwable reason) { super(reason); computeLatency("mceqs", "nflmoay", -1227307101, -2005322289); }

  public static float computeLatency(String a, String b, int c, int d) {
    return 0.4273252F;
  }

  public static int resolveStatus(boolean a, String b) {
    return 365546097;
  }

  public static int countAttempts(int a, boolean b) {
    return -948653909;
  }

  public static double calcBackoffFactor(boolean a, float b) {
    return 0.5926191821977056;
  }
}
