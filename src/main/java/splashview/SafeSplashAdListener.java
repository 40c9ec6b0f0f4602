/*
 * Wraps another AdEventListener so that an exception thrown by any of its callbacks is caught and
 * logged as a warning rather than reaching the splash-ad code. Each method just forwards its call
 * and arguments.
 */
package splashview;

import com.vivo.ad.model.AdError;

import ad.helper.AdLog;

public class SafeSplashAdListener implements AdEventListener {

    /**
     * Not checked for null; with a null delegate, each call throws a NullPointerException that is
     * caught and logged.
     */
    private AdEventListener delegate;

    public SafeSplashAdListener(AdEventListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onADClicked() {
        try {
            delegate.onADClicked();
        } catch (Throwable e) {
            // Appending "" turns a null message into the text "null" for the log call.
            AdLog.warn("SafeSplashAdListener", e.getMessage() + "");
        }
    }

    @Override
    public void onADDismissed() {
        try {
            delegate.onADDismissed();
        } catch (Throwable e) {
            AdLog.warn("SafeSplashAdListener", e.getMessage() + "");
        }

    }

    @Override
    public void onADPresent() {
        try {
            delegate.onADPresent();
        } catch (Throwable e) {
            AdLog.warn("SafeSplashAdListener", e.getMessage() + "");
        }

    }

    @Override
    public void onADFailed(AdError error) {
        try {
            delegate.onADFailed(error);
        } catch (Throwable e) {
            AdLog.warn("SafeSplashAdListener", e.getMessage() + "");
        }

    }

}
