/*
 * Loads ads for one position by sending up to four holders (banner, native express, splash and
 * reward) through one shared UnionAdAggregator. loadAds makes a holder for each type that has a
 * position unit, and the last three types also need their AdConfig2 switch. It then sets the
 * pending count, starts every load, and posts the aggregator through AdThreads after a timeout.
 * The aggregator reports back through loadListener. onReport keeps the token and sends the win
 * report, onSuccess looks up the winning holder and shows it, and onFailed passes the error to the
 * listener. currentAd keeps the shown holder for the show report.
 */
package app.ad.expressview;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.vivo.ad.model.PositionUnit;
import com.vivo.mobilead.model.UnionReportData;

import java.util.HashMap;

import ad.constants.SdkConstants.AdCodes;
import ad.helper.AdConfig2;
import ad.helper.AdReporter;
import ad.helper.AdThreads;
import ad.helper.AppEnvironment;
import ad.helper.ReportSender;
import ad.helper.StrategyHelper;
import ad.union.AdRequestParams;
import ad.union.RewardResult;
import ad.union.UnionAdAggregator;
import app.ads5.BannerAdHolder;
import app.ads5.NativeExpressAdHolder;
import app.ads5.RewardVideoExpressAdHolder;
import app.ads5.SplashAdHolder;

public class ExpressAdLoader extends DownloadEngine {
    /**
     * Holders keyed by ad type code. onSuccess looks up the winner with the integer the aggregator
     * passes, so it finds a holder only when that integer is one of these codes.
     */
    private SparseArray<ExpressViewHolder> adsByType;
    /**
     * Position units for this position from StrategyHelper, keyed by ad type. A type with no entry
     * gets no holder.
     */
    private HashMap<Integer, PositionUnit> positionUnits;
    private UnionAdAggregator adRequest;

    private ExpressViewHolder currentAd;

    public ExpressAdLoader(Context context,
                           AdRequestParams adRequestParams,
                           AdEventCallback iAdListener) {
        super(context, adRequestParams, iAdListener);
        positionUnits = StrategyHelper.getPositionUnits(adRequestParams.getPositionId());
        adsByType = new SparseArray<>();
        // Built once in the constructor, from the same units, request id and position id.
        adRequest = new UnionAdAggregator(positionUnits, requestId, adRequestParams.getPositionId());
    }

    @Override
    public void loadAds() {
        // Gathers the type code of each holder created, each followed by a comma, for the request
        // report.
        StringBuilder reportIds = new StringBuilder();
        // Banner needs only a position unit, while the other three types are also gated by their
        // AdConfig2 switch.
        if (positionUnits.get(AdCodes.AdTypes.AD_TYPE_BANNER) != null) {
            // Each holder gets its own params built from that type's posId. Extra info, source tag
            // and app tag are copied from the caller's params.
            final AdRequestParams params = new AdRequestParams.RewardRequestBuilderImpl(positionUnits.get(AdCodes.AdTypes.AD_TYPE_BANNER).posId).setExtraInfo(adParams.getExtraInfo()).setSourceTag(adParams.getSourceTag())
                    .setAppTag(adParams.getAppTag()).build();
            BannerAdHolder bannerHolder = new BannerAdHolder(context, params);
            adsByType.put(AdCodes.AdTypes.AD_TYPE_BANNER, bannerHolder);
            reportIds.append(AdCodes.AdTypes.AD_TYPE_BANNER).append(",");
        }

        if (AdConfig2.isExpressEnabled() && positionUnits.get(AdCodes.AdTypes.AD_TYPE_NATIVE_EXPRESS) != null) {
            final AdRequestParams params = new AdRequestParams.RewardRequestBuilderImpl(positionUnits.get(AdCodes.AdTypes.AD_TYPE_NATIVE_EXPRESS).posId)
                    .setExtraInfo(adParams.getExtraInfo()).setSourceTag(adParams.getSourceTag())
                    .setAppTag(adParams.getAppTag()).build();
            NativeExpressAdHolder nativeExpressAdHolder = new NativeExpressAdHolder(context, params);
            adsByType.put(AdCodes.AdTypes.AD_TYPE_NATIVE_EXPRESS, nativeExpressAdHolder);
            reportIds.append(AdCodes.AdTypes.AD_TYPE_NATIVE_EXPRESS).append(",");
        }

        if (AdConfig2.isSplashEnabled() && positionUnits.get(AdCodes.AdTypes.AD_TYPE_SPLASH) != null) {
            final AdRequestParams params = new AdRequestParams.RewardRequestBuilderImpl(positionUnits.get(AdCodes.AdTypes.AD_TYPE_SPLASH).posId).setExtraInfo(adParams.getExtraInfo()).setSourceTag(adParams.getSourceTag())
                    .setAppTag(adParams.getAppTag()).build();
            SplashAdHolder splashAdHolder = new SplashAdHolder(context, params);
            adsByType.put(AdCodes.AdTypes.AD_TYPE_SPLASH, splashAdHolder);
            reportIds.append(AdCodes.AdTypes.AD_TYPE_SPLASH).append(",");
        }

        if (AdConfig2.isRewardVideoEnabled() && positionUnits.get(AdCodes.AdTypes.AD_TYPE_REWARD) != null) {
            final AdRequestParams params = new AdRequestParams.RewardRequestBuilderImpl(positionUnits.get(AdCodes.AdTypes.AD_TYPE_REWARD).posId).setExtraInfo(adParams.getExtraInfo()).setSourceTag(adParams.getSourceTag())
                    .setAppTag(adParams.getAppTag()).build();
            RewardVideoExpressAdHolder rewardVideoExpressAdHolder = new RewardVideoExpressAdHolder(context, params);
            adsByType.put(AdCodes.AdTypes.AD_TYPE_REWARD, rewardVideoExpressAdHolder);
            reportIds.append(AdCodes.AdTypes.AD_TYPE_REWARD).append(",");
        }

        int size = adsByType.size();

        // The callback and a pending count of one per holder are set on the aggregator before any
        // holder starts loading.
        if (size > 0) {
            adRequest.setCallback(loadListener);
            adRequest.setPendingCount(size);

            for (int i = 0; i < size; i++) {
                ExpressViewHolder adAdapter = adsByType.valueAt(i);
                if (adAdapter != null) {
                    adAdapter.setPositionId(adParams.getPositionId());
                    adAdapter.setRequestId(requestId);
                    // Every holder reports to the shared aggregator. onSuccess removes this link
                    // again from the winner only.
                    adAdapter.setAggregator(adRequest);
                    adAdapter.loadAd();
                }
            }
            // 设置超时
            final long timeout = StrategyHelper.getTimeout(5);
            AdThreads.postDelayed(adRequest, timeout);
            // substring drops the trailing comma. size > 0 means at least one code was appended,
            // so two holders give two codes joined by one comma.
            AdReporter.reportRequest("4", reportIds.substring(0, reportIds.length() - 1), requestId, adParams.getPositionId());
        } else {
            // With no holder created, the load fails at once with code 40212, and no timeout is
            // posted and no request report is sent.
            if (adListener != null) {
                adListener.onAdFailed(new RewardResult(40212, "广告配置未获取，请杀掉进程重新进应用尝试"));
            }
        }
    }

    private final UnionAdAggregator.Callback2 loadListener = new UnionAdAggregator.Callback2() {
        @Override
        public void onReport(UnionReportData unionData) {
            if (!TextUtils.isEmpty(unionData.token)) {
                ExpressAdLoader.this.token = unionData.token;
            }
            AdReporter.reportWinResult("4",
                    unionData.result,
                    String.valueOf(unionData.winSdk),
                    unionData.acWinSdk,
                    unionData.adId,
                    unionData.token,
                    unionData.posId,
                    unionData.reqId,
                    unionData.linkErrCode);
        }

        @Override
        public void onSuccess(Integer winSdk) {
            // The winner gets its token, loses its aggregator link and gets the caller's listener
            // before show() is called. This order matters because ExpressViewHolder.show reports
            // through its callback field.
            ExpressAdLoader.this.currentAd = adsByType.get(winSdk);
            // A winning code with no holder in adsByType shows nothing and sends no show report.
            if (currentAd != null) {
                currentAd.setToken(token);
                currentAd.setAggregator(null);
                currentAd.setCallback(adListener);
                currentAd.show();
                reportAdShow();
            }
        }

        @Override
        public void onFailed(int code, String message) {
            if (adListener != null) {
                adListener.onAdFailed(new RewardResult(code, message));
            }
            // Hands every holder created for this load to handleLoadFailed.
            AppEnvironment.handleLoadFailed(null, adsByType);
        }
    };

    /**
     * 上报广告展示
     */
    private void reportAdShow() {
        // Sends the reportMap entry for the shown holder's type. A holder of any other class, or a
        // null currentAd, sends nothing.
        if (currentAd instanceof BannerAdHolder) {
            ReportSender.send(reportMap.get(AdCodes.AdTypes.AD_TYPE_BANNER));
        } else if (currentAd instanceof NativeExpressAdHolder) {
            ReportSender.send(reportMap.get(AdCodes.AdTypes.AD_TYPE_NATIVE_EXPRESS));
        } else if (currentAd instanceof SplashAdHolder) {
            ReportSender.send(reportMap.get(AdCodes.AdTypes.AD_TYPE_SPLASH));
        } else if (currentAd instanceof RewardVideoExpressAdHolder) {
            ReportSender.send(reportMap.get(AdCodes.AdTypes.AD_TYPE_REWARD));
        }
    }
}
