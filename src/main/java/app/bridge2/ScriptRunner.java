package app.bridge2;

/**
 * Host callback that can also run JavaScript.
 */
public interface ScriptRunner extends HostCallback {
    /**
     * Implementations run the given script text; this is the only method added to HostCallback.
     */
    void runJavaScript(String script);
}
