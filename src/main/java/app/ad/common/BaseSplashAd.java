package app.ad.common;

import android.app.Activity;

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
 * Base of the splash ads: load() requests the ad of the position and hands it to onAdLoaded and
 * onPrepare, or the error to onLoadError.
 */
public abstract class BaseSplashAd {

    private static final String TAG = "BaseSplashAd";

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
    private ADItemData loadedAd;
    /**
     * 0 loading, 1 loaded, 2 failed.
     */
    private int status;

    public BaseSplashAd(Activity activity, AdRequestParams params) {
        this.adParams = params;
        this.adSettings = new AdSettings(params.getPosId());
        this.responses = UUID.randomUUID().toString();
        this.reportIds = StrategyHelper.getPositionUnits(params.getPosId());
    }

    public abstract long getTimeoutMillis();

    public abstract int getAdType();

    public abstract String getReportTag();

    public void load() {
        MessageUtil.builder().adType(String.valueOf(getAdType())).withToken(RequestInfo.getToken())
                .appId(appId).positionId(adParams.getPosId()).load(new MessageUtil.ResultCallback() {
            @Override
            public void onSuccess(List<ADItemData> ads) {
                loadedAd = ads.get(0);
                status = 1;
                onAdLoaded(loadedAd);
                onPrepare();
            }

            @Override
            public void onError(AdError error) {
                status = 2;
                onLoadError(error);
            }
        }).run();
    }

    public void onAdLoaded(ADItemData data) {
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
        return loadedAd == null ? -1 : loadedAd.getBiddingPrice();
    }
}
