/*
 * Stands in for a splash source that has already failed. Status is set to 2 in the constructor, so
 * isFailed is true at once. A failure notice passes the stored code and message to the listener
 * and then asks HotSplashManager to load again.
 */
package ads.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.vivo.ad.model.AdError;
import com.vivo.mobilead.model.VivoAdError;

import ad.helper.AdLogger;
import app.splash3.HotSplashManager;
import splashview.AdEventListener;

public class EmptySplashAd extends BaseSplashAd {
    private AdEventListener listener;
    private String errorMsg;
    private int errorCode;

    public EmptySplashAd(Activity activity, ViewGroup container, SplashAdParams params, AdEventListener listener,
                         String errorMsg, int errorCode) {
        super(activity, container, params, listener);
        
        AdLogger.logInfo("EmptySplashAd", "vivoPosID:" + params.getPositionId());

        this.listener = listener;
        this.errorMsg = errorMsg;
        this.errorCode = errorCode;
        this.status = 2;
    }

    @Override
    public void notifyAdFailed(VivoAdError error) {
        if(listener != null) {
            // The error passed in is ignored; the listener gets the code and message given to the
            // constructor.
            listener.onADFailed(new AdError(errorCode, errorMsg, null, null));
        }
        HotSplashManager.getInstance().loadAd();
    }
}
