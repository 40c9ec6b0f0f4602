package app.bridge2;

/**
 * Host callback that can also send events to JavaScript.
 */
public interface JsSender extends HostCallback {
    /**
     * values is varargs, so a caller passing none gets an empty array.
     */
    void sendToJs(String key, String eventType, String... values);
}
