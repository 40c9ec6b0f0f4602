package ad.base;

import android.content.Context;

import com.vivo.ad.model.ADItemData;
import com.vivo.ad.model.AdError;
import com.vivo.mobilead.model.Constants;

import java.util.List;
import java.util.UUID;

import ad.callback.AdCallback;
import ad.helper.AdReporter;
import ad.helper.ClickTracker;
import ad.helper.AdThreads;
import ad.helper.MessageUtil;
import ad.helper.RequestInfo;
import material.AdLoadCallbacks;

/**
 * Base of a vivo ad type's controller: requestAd loads the ads of the position (onLoadSuccess /
 * onError), the report helpers send the load, status and event reports, downloadLogo fetches the
 * ad's logo.
 */
public abstract class AdControllerBase {

    public Context context;
    public BaseAdParams params;
    public String positionId;
    /** Request id of this controller's loads. */
    public String defaultRequestId;
    /** Source tag handed to the ad's screen. */
    public String adSourceAppend;
    /** Backup material info handed to the ad's screen. */
    public String backupInfo;
    /** Caller's data for the reward check of the server. */
    public String customData;
    /** Takes the load result while the controller is a candidate of a union load. */
    public AdCallback adCallback;

    public AdControllerBase(Context context, BaseAdParams params) {
        this.context = context;
        this.params = params;
        this.positionId = params.getPositionId();
        this.defaultRequestId = UUID.randomUUID().toString();
    }

    public void setCallback(AdCallback callback) {
        this.adCallback = callback;
    }

    /**
     * Sets the request id of the union load this controller takes part in.
     */
    public void setTag(String requestId) {
        this.defaultRequestId = requestId;
    }

    public void setCustomData(String customData) {
        this.customData = customData;
    }

    public abstract void onError(AdError error);

    public abstract void onLoadSuccess(List<ADItemData> adItemDataList);

    public abstract int getBackupType();

    /**
     * The ad type code as the reports carry it: the backup type's code.
     */
    public String getAdType() {
        return String.valueOf(getBackupType());
    }

    /**
     * Where the ad shows, for the error reports; 0 when the type does not say.
     */
    public int getPlacement() {
        return 0;
    }

    /**
     * Loads the ads of the position as the given ad type.
     */
    public void requestAd(int adType) {
        MessageUtil.builder().adType(String.valueOf(adType)).withToken(RequestInfo.getToken())
                .positionId(positionId).load(new MessageUtil.ResultCallback() {
                    @Override
                    public void onSuccess(List<ADItemData> list) {
                        onLoadSuccess(list);
                    }

                    @Override
                    public void onError(AdError adError) {
                        AdControllerBase.this.onError(adError);
                    }
                }).run();
    }

    public void reportError(AdError error, int count) {
        AdReporter.reportError(error, null, positionId, getAdType(), 0, count, 0, 0, 1, getPlacement());
    }

    public void reportStatus(ADItemData ad, int result) {
        AdReporter.reportLoadResult(getAdType(), ad, result);
    }

    public void reportEvent(ADItemData ad, Constants.AdEventType type) {
        AdReporter.reportEvent(ad, type, positionId);
    }

    /**
     * An event with the press and release points of a click or the bounds of a show (-999 where
     * there is none).
     */
    public void reportEvent(ADItemData ad, Constants.AdEventType type, int downX, int downY, int upX, int upY,
                            int left, int top, int right, int bottom) {
        AdReporter.reportEvent(ad, type, positionId);
    }

    public void reportExposure(ADItemData ad, int left, int top, int right, int bottom) {
        AdReporter.reportShow(getAdType(), String.valueOf(getBackupType()), positionId, positionId, defaultRequestId, 0);
    }

    /**
     * Carries out the click on the ad (opens its app when installed) and reports it.
     */
    public void markClicked(ADItemData ad, boolean allowDownload) {
        ClickTracker.trackClick(context, ad, allowDownload, positionId, getAdType(), 0, 0, 0);
    }

    /**
     * Downloads the ad's material images in the background.
     */
    public void loadMaterial(ADItemData ad, AdLoadCallbacks.AdLoadListener listener) {
        AdThreads.executeCached(new AdLoadCallbacks.DownloadTask(ad, listener));
    }

    /**
     * The error of a loaded ad: its request id, token and show priority with the error's code and
     * message.
     */
    public AdError buildError(ADItemData ad, AdError error) {
        return new AdError(error.ཛྷ(), error.उ(), ad.getRequestID(), ad.getToken(), ad.getShowPriority());
    }

    public void downloadLogo(ADItemData ad, AdLoadCallbacks.LogoLoadListener listener) {
        AdThreads.executeCached(new AdLoadCallbacks.LogoLoadTask(ad.getAdId(), ad.getAdLogo(), listener));
    }
}
