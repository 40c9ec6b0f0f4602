package app.ad.icon;

import union.AdErrorInfo;

/**
 * Tells the icon listener of an error, when there is a listener.
 */
public class AdCallbackUtil {

    public static void notifyResult(IconAdListener listener, AdErrorInfo errorInfo) {
        if (listener != null) {
            listener.onAdError(errorInfo);
        }
    }
}
