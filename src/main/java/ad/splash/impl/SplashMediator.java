/*
 * Runs a splash ad selection across slot types. load() builds one child ad for each configured and
 * enabled type, hands all of them the shared UnionAdAggregator and the same responses, starts
 * their loads and posts the aggregator on a timeout. The aggregator's Callback2 then either shows
 * the winning child as currentAd and releases the others, or reports an error and releases all of
 * them. Progress, reset, status, price and media-state calls are forwarded to currentAd once a
 * winner exists.
 */
package ad.splash.impl;

import android.app.Activity;
import android.text.TextUtils;
import android.util.SparseArray;

import com.vivo.ad.model.PositionUnit;
import com.vivo.mobilead.model.UnionReportData;
import com.vivo.mobilead.splash.b;

import java.util.HashMap;

import ad.constants.SdkConstants;
import ad.helper.AdReporter;
import ad.helper.AdConfig2;
import ad.helper.ReportSender;
import ad.helper.StrategyHelper;
import ad.helper.AppEnvironment;
import ad.helper.AdThreads;
import ad.union.AdRequestParams;
import ad.union.RewardResult;
import ad.union.UnionAdAggregator;

/**
 * 开屏广告对外接口
 */
public class SplashMediator extends AbstractSplashAd {

    /**
     * 广告位列表
     */
    private SparseArray<SplashContainerAd> units;

    /**
     * 广告聚合器
     */
    private UnionAdAggregator aggregator;

    /**
     * 当前需要展示的广告
     */
    private SplashContainerAd currentAd;

    /**
     * 流量配置信息
     */
    private HashMap<Integer, PositionUnit> positionUnits;

    public SplashMediator(Activity activity, b listener, AdRequestParams params, SplashCallback callback) {
        super(activity, params, listener);

        this.callback = callback;

        units = new SparseArray<>();

        // Strategy units are fetched once per app id at construction; load() fails with 40212 when
        // they are null or empty.
        positionUnits = StrategyHelper.getPositionUnits(adParams.getAppId());

        // The aggregator receives the same responses object that load() later gives each child
        // through setResponses().
        aggregator = new UnionAdAggregator(positionUnits, responses, adParams.getAppId());

    }

    /**
     * 请求失败
     *
     * @param errCode 错误码
     * @param errMsg  错误信息
     */
    public void fail(int errCode, String errMsg) {
        if (callback != null) {
            callback.onError(new RewardResult(errCode, errMsg));
        }

        // Children are released after the error callback; null is passed here instead of a winning
        // key.
        AppEnvironment.release(null, units);
    }

    @Override
    public void load() {
        StringBuilder reqAdIds = new StringBuilder();
        if (positionUnits == null || positionUnits.isEmpty()) {
            fail(40212,
                    "\u5e7f\u544a\u914d\u7f6e\u672a\u83b7\u53d6\uff0c\u8bf7\u6740\u6389\u8fdb\u7a0b\u91cd\u65b0\u8fdb\u5e94\u7528\u5c1d\u8bd5");
            return;
        }
        PositionUnit directUnit = positionUnits.get(SdkConstants.AdCodes.AdConfig2.DIRECT);
        // The DIRECT child depends only on a configured unit. Video, image and text each also need
        // their enable flag and requestMode == 1.
        if (directUnit != null) {
            AdRequestParams params = new AdRequestParams
                    .RewardRequestBuilderImpl(directUnit.posId)
                    .setRequestMode(adParams.getRequestMode())
                    .build();
            SplashDirectAd directAd = new SplashDirectAd(activity, params, container);
            units.put(SdkConstants.AdCodes.AdConfig2.DIRECT, directAd);

            reqAdIds.append(SdkConstants.AdCodes.AdConfig2.DIRECT);
            reqAdIds.append(",");
        }
        PositionUnit videoUnit = positionUnits.get(SdkConstants.AdCodes.AdConfig2.VIDEO);
        // Example: requestMode 0 with all four units configured creates only the DIRECT child, so
        // pendingCount is 1.
        if (AdConfig2.isVideoEnabled() && videoUnit != null && adParams.getRequestMode() == 1) {
            AdRequestParams params = new AdRequestParams
                    .RewardRequestBuilderImpl(videoUnit.posId)
                    .setRequestMode(adParams.getRequestMode())
                    .build();
            SplashVideoAd videoAd = new SplashVideoAd(activity, params, container);
            units.put(SdkConstants.AdCodes.AdConfig2.VIDEO, videoAd);

            reqAdIds.append(SdkConstants.AdCodes.AdConfig2.VIDEO);
            reqAdIds.append(",");
        }
        PositionUnit imageUnit = positionUnits.get(SdkConstants.AdCodes.AdConfig2.IMAGE);
        if (AdConfig2.isImageEnabled() && imageUnit != null && adParams.getRequestMode() == 1) {
            AdRequestParams params = new AdRequestParams
                    .RewardRequestBuilderImpl(imageUnit.posId)
                    .setRequestMode(adParams.getRequestMode())
                    .build();
            SplashImageAd imageAd = new SplashImageAd(activity, params, container);
            units.put(SdkConstants.AdCodes.AdConfig2.IMAGE, imageAd);

            reqAdIds.append(SdkConstants.AdCodes.AdConfig2.IMAGE);
            reqAdIds.append(",");
        }
        PositionUnit textUnit = positionUnits.get(SdkConstants.AdCodes.AdConfig2.TEXT);
        if (AdConfig2.isTextEnabled() && textUnit != null && adParams.getRequestMode() == 1) {
            AdRequestParams params = new AdRequestParams
                    .RewardRequestBuilderImpl(textUnit.posId)
                    .setRequestMode(adParams.getRequestMode())
                    .build();
            SplashTextAd textAd = new SplashTextAd(activity, params, container);
            units.put(SdkConstants.AdCodes.AdConfig2.TEXT, textAd);

            reqAdIds.append(SdkConstants.AdCodes.AdConfig2.TEXT);
            reqAdIds.append(",");
        }

        // pendingCount is the number of children created, from 0 to 4. It is given to the
        // aggregator before any child's load() is called.
        int pendingCount = units.size();
        if (pendingCount > 0) {
            aggregator.setCallback(responseCallback);
            aggregator.setPendingCount(pendingCount);

            for (int i = 0; i < pendingCount; i++) {
                // valueAt walks the SparseArray in ascending key order, not in the order the
                // children were put.
                SplashContainerAd ad = units.valueAt(i);
                if (ad != null) {
                    ad.setAdCallback(aggregator);
                    ad.setResponses(responses);
                    ad.setAppId(adParams.getAppId());
                    ad.load();
                }
            }

            // The aggregator itself is posted to run after the delay returned by
            // StrategyHelper.getTimeout(2).
            AdThreads.postDelayed(aggregator, StrategyHelper.getTimeout(2));

            // The substring drops the trailing comma and is reached only when at least one id was
            // appended. Example: DIRECT and IMAGE created gives "DIRECT,IMAGE," trimmed to
            // "DIRECT,IMAGE", written with the constant values.
            AdReporter.reportRequest("3", reqAdIds.substring(0, reqAdIds.length() - 1), responses, adParams.getAppId());
        } else {
            fail(40212,
                    "\u5e7f\u544a\u914d\u7f6e\u672a\u83b7\u53d6\uff0c\u8bf7\u6740\u6389\u8fdb\u7a0b\u91cd\u65b0\u8fdb\u5e94\u7528\u5c1d\u8bd5");
        }
    }

    private UnionAdAggregator.Callback2 responseCallback = new UnionAdAggregator.Callback2() {
        @Override
        public void onSuccess(Integer key) {
            // The order matters. The token from onReport is applied first. Then the AdCallback is
            // cleared so the winner no longer reports to the aggregator. Then the SplashCallback
            // is set, because show() does nothing without it.
            currentAd = units.get(key);
            if (currentAd != null) {
                currentAd.setToken(token);
                currentAd.setAdCallback(null);
                currentAd.setListener(callback);
                currentAd.show();
                reportSelectedType();
            }

            // Release runs with the key even when no child was found for it.
            AppEnvironment.release(key, units);
        }

        @Override
        public void onFailed(int code, String message) {
            if (callback != null) {
                // Unlike fail(), this path reports the aggregator's own code and message.
                callback.onError(new RewardResult(code, message));
            }

            AppEnvironment.release(null, units);
        }

        @Override
        public void onReport(UnionReportData data) {
            // Only non-empty tokens overwrite the stored one, so an earlier token survives a
            // report that carries none.
            if (!TextUtils.isEmpty(data.token)) {
                token = data.token;
            }
            AdReporter.reportWinResult("3",
                    data.result,
                    String.valueOf(data.winSdk),
                    data.acWinSdk,
                    data.adId,
                    data.token,
                    data.posId,
                    data.reqId,
                    data.linkErrCode);
        }
    };

    /**
     * 上报胜利的广告类型：直投，视频，图片和文本
     */
    private void reportSelectedType() {
        // Any child that is not direct, video or image falls through to the TEXT report id. The
        // method is called only after currentAd was checked non-null.
        if (currentAd instanceof SplashDirectAd) {
            ReportSender.send(reportIds.get(SdkConstants.AdCodes.AdConfig2.DIRECT));
        } else if (currentAd instanceof SplashVideoAd) {
            ReportSender.send(reportIds.get(SdkConstants.AdCodes.AdConfig2.VIDEO));
        } else if (currentAd instanceof SplashImageAd) {
            ReportSender.send(reportIds.get(SdkConstants.AdCodes.AdConfig2.IMAGE));
        } else {
            ReportSender.send(reportIds.get(SdkConstants.AdCodes.AdConfig2.TEXT));
        }
    }

    @Override
    public void onProgress(int duration, int position) {
        // Before a winner is chosen, these forwarded calls are silently ignored.
        if (currentAd != null) {
            currentAd.onProgress(duration, position);
        }
    }

    @Override
    public void onReset() {
        // The mediator's own reset runs first, then the reset is passed on to the winner if there
        // is one.
        super.onReset();
        if (currentAd != null) {
            currentAd.onReset();
        }
    }

    @Override
    public int getStatus() {
        if (currentAd == null) {
            // -3 means no winner has been selected yet; getPrice likewise returns -1 in that
            // state.
            return -3;
        }
        return currentAd.getStatus();
    }

    @Override
    public int getPrice() {
        return currentAd == null ? -1 : currentAd.getPrice();
    }

    @Override
    public void setMediaState(int what) {
        if (currentAd != null) {
            currentAd.setMediaState(what);
        }
    }

}
