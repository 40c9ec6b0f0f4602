package ad.listener;

import com.vivo.mobilead.model.VivoAdError;

import ad.callback.AdParams;
import ad.helper.AdLog;

/**
 * Wraps the host's ad listener so that what its callbacks throw is logged and never reaches the
 * ad code.
 */
public class AdParamsWrap implements AdParams {

    private static final String TAG = "AdParamsWrap";
    private final AdParams delegate;

    public AdParamsWrap(AdParams delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onAdReady() {
        try {
            delegate.onAdReady();
        } catch (Throwable e) {
            AdLog.warn(TAG, e.getMessage() + "");
        }
    }

    @Override
    public void onAdShow() {
        try {
            delegate.onAdShow();
        } catch (Throwable e) {
            AdLog.warn(TAG, e.getMessage() + "");
        }
    }

    @Override
    public void onAdClick() {
        try {
            delegate.onAdClick();
        } catch (Throwable e) {
            AdLog.warn(TAG, e.getMessage() + "");
        }
    }

    @Override
    public void onAdClosed() {
        try {
            delegate.onAdClosed();
        } catch (Throwable e) {
            AdLog.warn(TAG, e.getMessage() + "");
        }
    }

    @Override
    public void onAdFailed(VivoAdError error) {
        try {
            delegate.onAdFailed(error);
        } catch (Throwable e) {
            AdLog.warn(TAG, e.getMessage() + "");
        }
    }
}
