package app.ad.common;

import android.content.Context;

import com.vivo.ad.model.ADItemData;
import com.vivo.ad.model.AdError;
import com.vivo.ad.model.PositionUnit;
import com.vivo.mobilead.model.VivoAdError;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import ad.callback.AdCallback;
import ad.helper.AdLog;
import ad.helper.AdReporter;
import ad.helper.AdSettings;
import ad.helper.MessageUtil;
import ad.helper.RequestInfo;
import ad.helper.StrategyHelper;
import ad.union.AdRequestParams;

/**
 * Base of the splash and icon ads: load() requests the ad of the position and hands it to
 * loadImage, which by default passes it on to onAdLoaded and onPrepare; a load error goes to
 * onLoadError and onLoadFailed.
 */
public abstract class BaseSplashAd {

    private static final String TAG = "BaseSplashAd";

    public Context context;
    public AdSettings adSettings;
    public AdRequestParams adParams;
    /**
     * Request id, shared by the units of one union request.
     */
    public String responses;
    public String token;
    public HashMap<Integer, PositionUnit> reportIds;
    public int clickArea;
    public int clickReportType;
    public String appId;
    public int adSource;
    /**
     * The ad last loaded.
     */
    public ADItemData currentAd;
    /**
     * 0 loading, 1 loaded, 2 failed.
     */
    private int status;

    public BaseSplashAd(Context context, AdRequestParams params) {
        this.context = context;
        this.adParams = params;
        this.adSettings = new AdSettings(params.getPosId());
        this.responses = UUID.randomUUID().toString();
        this.reportIds = StrategyHelper.getPositionUnits(params.getPosId());
    }

    public long getTimeoutMillis() {
        return StrategyHelper.getTimeout(getAdType());
    }

    public abstract int getAdType();

    public String getReportTag() {
        return getPositionId();
    }

    public String getPositionId() {
        return "";
    }

    public void load() {
        MessageUtil.builder().adType(String.valueOf(getAdType())).withToken(RequestInfo.getToken())
                .appId(appId).positionId(adParams.getPosId()).load(new MessageUtil.ResultCallback() {
            @Override
            public void onSuccess(List<ADItemData> ads) {
                currentAd = ads.get(0);
                status = 1;
                loadImage(getTimeoutMillis());
            }

            @Override
            public void onError(AdError error) {
                status = 2;
                onLoadError(error);
                onLoadFailed(error);
            }
        }).run();
    }

    /**
     * Loads what the ad needs to show; by default it is ready at once.
     *
     * @return false when it can't be loaded
     */
    public boolean loadImage(long timeoutMs) {
        onAdLoaded(currentAd);
        onPrepare();
        return true;
    }

    /**
     * Reports a request and loads the next ad of the position.
     */
    public void reportStatus(int mode, int count) {
        AdReporter.reportLoad(null, String.valueOf(getAdType()), adParams.getPosId(), 0, count, mode, adSource, 1);
        load();
    }

    public void refreshIcon() {
    }

    public void onPause() {
    }

    public void onCloseRequested() {
    }

    public void onAdLoaded(ADItemData data) {
    }

    public void onLoadFailed(AdError error) {
    }

    public void onRenderFailed(AdError error) {
        AdLog.warn(TAG, "render error: " + error);
    }

    public void onPrepare() {
    }

    public void onLoadError(AdError error) {
        AdLog.warn(TAG, "load error: " + error);
    }

    public void onAdFailed(AdError error) {
        AdLog.warn(TAG, "ad error: " + error);
    }

    public void onVivoAdError(VivoAdError error) {
    }

    public void onReset() {
    }

    public void reportInvalidPrice() {
    }

    public boolean checkBidFailure(ADItemData data, int reportType) {
        return data.getBiddingPrice() > 0;
    }

    public void reportShowState(ADItemData data, int state, int reportType, int reason) {
        AdReporter.reportShow(data, state, reportType, reason);
    }

    public int getStatus() {
        return status;
    }

    public void setMediaState(int what) {
    }

    public void onProgress(int duration, int position) {
    }

    public void setAdCallback(AdCallback callback) {
    }

    public void setResponses(String responses) {
        this.responses = responses;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getPrice() {
        return currentAd == null ? -1 : currentAd.getBiddingPrice();
    }
}
