package controller;

import android.app.Activity;

import com.vivo.ad.model.ADItemData;
import com.vivo.ad.model.AdError;
import com.vivo.ad.model.k;
import com.vivo.mobilead.model.Constants;

import java.util.List;

import ad.base.BaseAdParams;
import ad.callback.AdCallback;
import ad.helper.AdConfig2;
import ad.helper.AdLogoLoader;
import ad.helper.AdReporter;
import ad.helper.AdSettings;
import ad.helper.MessageUtil;
import ad.helper.RequestInfo;
import app.splash3.EventCache;
import material.AdLoadCallbacks;
import monitor.MonitorEvent;
import monitor.MonitorManager;

/**
 * Base of a splash ad that requests its own ad data: loadAd asks the ad server for the
 * position's ad and hands the result to onAdLoaded or onAdFailed; it also loads the material and
 * logo and reports the ad's events.
 */
public abstract class AdControllerBase {

    public Activity context;
    public BaseAdParams params;
    public String posId;
    /**
     * Request id of this ad's stats.
     */
    public String requestKey;
    /**
     * Media (app) id the ad is requested for.
     */
    public String adSettings;
    public String token;
    public String traceId;
    public int sourceType = 1;
    public int reportSource;
    public long touchTime;
    /**
     * The union request this ad takes part in, or null.
     */
    public AdCallback adCallback;

    public AdControllerBase(Activity context, BaseAdParams params) {
        this.context = context;
        this.params = params;
        this.posId = params == null ? null : params.getPositionId();
        this.adSettings = AdSettings.getAppId();
    }

    public abstract void onAdLoaded(List<ADItemData> list);

    public abstract void onAdFailed(AdError error);

    public abstract int getSourceType();

    public abstract long getDelayMillis();

    public abstract long getRemainingTime();

    public abstract String getTypeCode();

    public void setAdCallback(AdCallback adCallback) {
        this.adCallback = adCallback;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    /**
     * Requests the position's ad of the given type.
     */
    public void loadAd(int adType) {
        MessageUtil.builder().adType(String.valueOf(adType)).withToken(RequestInfo.getToken()).appId(adSettings)
                .positionId(posId).load(new MessageUtil.ResultCallback() {
                    @Override
                    public void onSuccess(List<ADItemData> list) {
                        token = list.get(0).getToken();
                        onAdLoaded(list);
                    }

                    @Override
                    public void onError(AdError adError) {
                        onAdFailed(adError);
                    }
                }).run();
    }

    /**
     * Downloads the ad's material; the listener hears on the main thread.
     */
    public void loadMaterial(ADItemData adItem, final AdLoadCallbacks.AdLoadListener listener) {
        AdLoadCallbacks.DownloadTask.runOnMain(adItem, listener);
    }

    public void loadLogo(ADItemData adItem, AdLoadCallbacks.LogoLoadListener listener) {
        AdLogoLoader.prepare(adItem, listener);
    }

    /**
     * Records the ad about to show, its place (orientation) and show mode.
     */
    public void prepareShow(ADItemData adItem, int position, int mode) {
        this.token = adItem.getToken();
        AdReporter.reportLoad(adItem, getTypeCode(), posId, position, 1, mode, getSourceType(), 1);
    }

    public void reportEvent(ADItemData adItem, Constants.AdEventType type) {
        AdReporter.reportEvent(adItem, type, posId);
    }

    public void reportClose(ADItemData adItem, long shownMillis, int reason) {
        AdReporter.reportSplashEnd(adItem, shownMillis, reason, getTypeCode(), AdConfig2.getInstance());
    }

    public void reportPresent(ADItemData adItem, int adType, int mode, int position) {
        AdReporter.reportShow(adItem, mode, adType, position);
    }

    public void reportClickType(ADItemData adItem, boolean downloadAllowed) {
        AdReporter.reportLoadResult(getTypeCode(), adItem, downloadAllowed ? 1 : 0);
    }

    public void reportClickEvent(ADItemData adItem, Constants.AdEventType type, int x, int y, int width, int height,
                                 k area, int realX, int realY, int realWidth, int realHeight) {
        AdReporter.reportClickEvent(adItem, type, x, y, width, height, area, realX, realY, realWidth, realHeight,
                AdConfig2.getInstance());
    }

    public void reportMonitor(MonitorEvent event) {
        MonitorManager.getInstance().add(event);
        EventCache.getInstance().add(event);
    }

    /**
     * The error with the ad's request id, token and ad id, for an error of a loaded ad.
     */
    public AdError createError(ADItemData adItem, AdError error) {
        if (adItem != null && error != null) {
            error.㳕(adItem.getRequestID());
            error.ᝀ(adItem.getToken());
            error.ᄙ(adItem.getAdId());
        }
        return error;
    }

    public AdError buildError(ADItemData adItem, AdError error) {
        return createError(adItem, error);
    }

    public void failed(AdError error, int position) {
        AdReporter.reportError(error, adSettings, posId, getTypeCode(), position, 1, 1, 0, getSourceType(), 0);
    }

    public int getRenderType() {
        return 1;
    }

    public int getShowType() {
        return 1;
    }

    /**
     * The text cut to max characters, with "..." when it was longer.
     */
    public String truncate(String text, int max) {
        if (text == null || text.length() <= max) {
            return text;
        }
        return text.substring(0, max) + "...";
    }
}
