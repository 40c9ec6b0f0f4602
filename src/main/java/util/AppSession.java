package util;

import android.os.Handler;

/**
 * Checks of the video renderer's event dispatcher.
 */
public final class AppSession {

    private AppSession() {
    }

    /**
     * A dispatcher with a listener needs a handler to post to.
     */
    public static Handler wrapHandler(Handler handler) {
        if (handler == null) {
            throw new NullPointerException();
        }
        return handler;
    }
}
