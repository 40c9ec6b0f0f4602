/*
 * A single-method callback that takes one string message, so it can be written as a lambda.
 */
package app.ads;

public interface MessageListener {
    void onMessage(String message);
}
