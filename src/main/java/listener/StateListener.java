package listener;

/**
 * Hears the game bridge's state codes (app.location.GameBridge.notifyListeners).
 */
public interface StateListener {
    void onStateChanged(int state);
}
