package callbacks;

import app.permission.PermissionResultListener;

/**
 * A splash listener that also hears the result of the hot-start (splash2) fallback ad.
 */
public interface SplashStatusListener extends PermissionResultListener {
    void onStatus(boolean success);

    void onFailedCallback(boolean isSkipped, String reason);
}
