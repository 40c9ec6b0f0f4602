package ad.banner2;

import android.app.Activity;
import android.view.View;

import com.vivo.ad.model.ADItemData;
import com.vivo.ad.model.AdError;
import com.vivo.mobilead.model.Constants;

import java.util.List;

import ad.banner.BannerAdParams;
import ad.callback.AdCallback;
import ad.helper.AdLogger;
import ad.helper.AdReporter;
import ad.helper.AdThreads;
import ad.helper.MessageUtil;
import ad.helper.RequestInfo;
import material.AdLoadCallbacks;

/**
 * Base of the vivo banner view: fetches the position's ad (state 3), loads its material and
 * shows it once the owner asked for it (show()), and tells the banner listener of receive,
 * exposure, click, close and failure.
 */
public abstract class DownloadEngine {

    /**
     * State asking for a new ad.
     */
    public static final int STATE_FETCH = 3;

    public Activity context;
    public BannerAdParams params;
    public BannerCallback fetchListener;
    /**
     * Extend callback of the union request this banner takes part in, or null.
     */
    public AdCallback callback;
    public String positionId;
    public String adSource;
    public String appKey;
    public String reqId;
    /**
     * Render type reported with the ad events; null once released.
     */
    public Integer adHandle = 1;
    public boolean windowFocus;
    private ADItemData lastError;
    private boolean exposed;
    private int bannerStyle;
    private boolean materialReady;
    private boolean showRequested;
    private boolean fetching;

    public DownloadEngine(Activity context, BannerAdParams params, BannerCallback fetchListener) {
        this.context = context;
        this.params = params;
        this.fetchListener = fetchListener;
        this.positionId = params.getPositionId();
        this.adSource = String.valueOf(getAdType());
        this.appKey = context == null ? "" : context.getPackageName();
    }

    public abstract void onShowTimeUpdated(int showTime);

    public abstract void onFetchFailure(AdError adError);

    public abstract void onFetchSuccess(List<ADItemData> list);

    public abstract void onMaterialReady();

    public abstract View getAdView();

    public abstract void release();

    public abstract int getAdType();

    public Integer getAdHandle() {
        return adHandle;
    }

    public void setExtendCallback(AdCallback callback) {
        this.callback = callback;
    }

    public void setReqId(String reqId) {
        this.reqId = reqId;
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        windowFocus = hasFocus;
    }

    /**
     * State 3 fetches a new ad for the position; a fetch already running is not repeated.
     */
    public void applyState(int state) {
        if (state != STATE_FETCH || fetching) {
            return;
        }
        fetching = true;
        MessageUtil.builder().adType(String.valueOf(getAdType())).withToken(RequestInfo.getToken())
                .positionId(positionId).load(new MessageUtil.ResultCallback() {
                    @Override
                    public void onSuccess(List<ADItemData> list) {
                        fetching = false;
                        onFetchSuccess(list);
                    }

                    @Override
                    public void onError(AdError adError) {
                        fetching = false;
                        onFetchFailure(adError);
                    }
                }).run();
    }

    /**
     * Shows the received ad as soon as its material is loaded.
     */
    public void show() {
        showRequested = true;
        if (materialReady) {
            refreshView();
        }
    }

    public void prepareAdItem(ADItemData item, BannerCallback listener) {
        materialReady = false;
        exposed = false;
        onShowTimeUpdated(item.getShowTime());
        if (listener != null) {
            listener.onADReceive();
        }
    }

    public void notifyFetchFailure(AdError adError, BannerCallback listener) {
        if (listener != null) {
            listener.onError(adError);
        }
    }

    public void loadMaterial(final ADItemData item, final AdLoadCallbacks.AdLoadListener listener) {
        AdLoadCallbacks.DownloadTask.runOnMain(item, listener);
    }

    public void loadLogo(ADItemData item, AdLoadCallbacks.LogoLoadListener listener) {
        AdThreads.executeBackground(new AdLoadCallbacks.LogoLoadTask(item.getAdId(), item.getAdLogo(), listener));
    }

    /**
     * The material is loaded: shows it when asked to, and tells the listener of the exposure
     * once per ad.
     */
    public void refreshView() {
        materialReady = true;
        if (!showRequested) {
            return;
        }
        onMaterialReady();
        if (!exposed) {
            exposed = true;
            if (fetchListener != null) {
                fetchListener.onADExposure();
            }
        }
    }

    public void resetState() {
        materialReady = false;
    }

    public void notifyAdEvent(ADItemData item, Constants.AdEventType type) {
        AdReporter.reportEvent(item, type, positionId);
    }

    public void performClick(ADItemData item, int downX, int downY, int upX, int upY, boolean isButton, View view) {
        if (item == null) {
            return;
        }
        notifyAdEvent(item, Constants.AdEventType.CLICK);
        if (fetchListener != null) {
            fetchListener.onADClicked();
        }
    }

    public void closeAd(ADItemData item) {
        if (item != null) {
            notifyAdEvent(item, Constants.AdEventType.CLOSE);
        }
        if (fetchListener != null) {
            fetchListener.onADClosed();
        }
    }

    public void reportPosition(ADItemData item, int x, int y, int width, int height) {
        AdLogger.logDebug("BannerAdImp", "position " + positionId + " " + x + "," + y + " " + width + "x" + height);
    }

    public void reportViewStatus(ADItemData item, int status) {
        if (item != null) {
            AdReporter.reportShow(item, status, getAdType(), 0);
        }
    }

    public void applyBannerStyle(ADItemData item, int style) {
        bannerStyle = style;
    }

    /**
     * The error with the ad's id and token, for an error of a loaded ad.
     */
    public AdError handleError(ADItemData item, AdError adError) {
        if (item != null && adError != null) {
            adError.ᄙ(item.getAdId());
            adError.ᝀ(item.getToken());
        }
        return adError;
    }

    public ADItemData resolveError(ADItemData item, AdError adError) {
        return item;
    }

    public void setLastError(ADItemData item) {
        lastError = item;
    }

    /**
     * The text cut to max characters, with "..." when it was longer.
     */
    public String truncateText(String text, int max) {
        if (text == null || text.length() <= max) {
            return text;
        }
        return text.substring(0, max) + "...";
    }
}
