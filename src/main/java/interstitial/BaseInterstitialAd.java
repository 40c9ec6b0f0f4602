/*
 * Shared state and listener plumbing for interstitial ad controllers built on AdControllerBase.
 * Subclasses store the loaded ad in adData, signal results with notifyReceive or notifyError, and
 * implement show and onCloseClick. They route clicks and exposures through onAdClicked and
 * onAdShown, which send the CLICK and SHOW events once per item by using flags on the item's mark
 * info. The click report, exposure report and listener callback run on every call.
 */
package interstitial;

import android.app.Activity;

import com.vivo.ad.model.ADItemData;
import com.vivo.ad.model.AdError;
import com.vivo.mobilead.model.Constants;

import ad.base.AdControllerBase;
import ad.provider.AdSlotConfig;
import ad.helper.AdDldBitChecker;
import ad.helper.AdReporter;

public abstract class BaseInterstitialAd extends AdControllerBase  {

    public ADItemData adData;
    public InterstitialAdListener adListener;

    /**
     * Set after the first onADFailed, so repeated failures reach the listener only once until
     * resetErrorFlag clears it.
     */
    private boolean errorReported = false;

    public BaseInterstitialAd(Activity activity, final AdSlotConfig adSlotConfig, InterstitialAdListener listener) {
        super(activity, adSlotConfig);
        adListener = listener;
    }

    /**
     * 弹窗展示
     */
    public void notifyOpened() {
        InterstitialAdListener listener = adListener;
        if (listener != null) {
            listener.onADOpened();
        }
    }


    public abstract void show();

    public abstract void onCloseClick();


    public void onAdClicked(ADItemData item, int mDownX, int mDownY, int mUpX, int mUpY, boolean dalyClick, boolean isSpecialAction) {
        // markClicked runs even without a listener; only the reporting and the onADClicked
        // callback below depend on adListener.
        markClicked(item, AdDldBitChecker.isDldAllowedByType(dalyClick, item));
        if (adListener != null) {
            AdReporter.reportClick(item, dalyClick, mDownX, mDownY, mUpX, mUpY, getPlatformTag(), getAdType(), positionId, 0, isSpecialAction);
            if (item != null && !item.getADMarkInfo().isReportClick()) {
                reportEvent(item, Constants.AdEventType.CLICK, mDownX, mDownY, mUpX, mUpY, -999, -999, -999, -999);
                item.getADMarkInfo().setReportClick(true);
            }
            adListener.onADClicked();
        }
    }

    public void onAdShown(ADItemData item, int mDownX, int mDownY, int mUpX, int mUpY) {
        if (adListener != null) {
            // The SHOW event is sent once per item and its four values fill the last slots, with
            // -999 in the click slots. This is the reverse of the CLICK event in onAdClicked.
            if (!item.getADMarkInfo().isReportShow()) {
                item.getADMarkInfo().setReportShow(true);
                reportEvent(item, Constants.AdEventType.SHOW, -999, -999, -999, -999, mDownX, mDownY, mUpX, mUpY);
            }
            reportExposure(item, mDownX, mDownY, mUpX, mUpY);
            adListener.onADExposure();
        }
    }

    public void resetErrorFlag() {
        errorReported = false;
    }

    public void notifyReceive() {
        InterstitialAdListener listener = adListener;
        if (listener != null) {
            listener.onADReceive();
        }
    }

    public void notifyError(AdError adError) {
        InterstitialAdListener listener = adListener;
        if (listener != null && !errorReported) {
            errorReported = true;
            listener.onADFailed(adError);
        }
    }

    public String getPlatformTag() {
        return "1";
    }
}
