/*
 * Listener contract with two callbacks: a boolean state change and a string event.
 */
package app.config4;

public interface EventListener {
    void onStateChanged(boolean state);
    void onNotify(String event);
}
