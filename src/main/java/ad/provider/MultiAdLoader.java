/*
 * Loads one ad position from several ad platforms at once and shows whichever one the AdLoader
 * selects. load() reads the per-platform position units from StrategyHelper and builds a wrapper
 * for each enabled platform into adMap. It points every wrapper's extend callback at one shared
 * AdLoader, starts each load, and posts the loader on the main handler with a timeout delay. The
 * loader answers through onSourceSelected, onFailed or onReportReady. show() only acts after a
 * source has been selected; it then forwards to that wrapper and sends the stored report data for
 * its platform.
 */
package ad.provider;

import android.app.Activity;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.vivo.ad.model.PositionUnit;
import com.vivo.mobilead.model.UnionReportData;
import com.vivo.mobilead.model.VivoAdError;

import java.util.HashMap;
import java.util.Map;

import ad.callback.AdParams;
import ad.helper.AdConfig2;
import ad.helper.AdLoader;
import ad.helper.AdReporter;
import ad.helper.AppEnvironment;
import ad.helper.MainHandler;
import ad.helper.ReportSender;
import ad.helper.StrategyHelper;
import ad.constants.SdkConstants.AdCodes;

public class MultiAdLoader extends BaseAdWrapper implements AdLoader.Listener {
    /**
     * Wrappers created by the latest load(), keyed by platform code; the map is cleared at the
     * start of each load().
     */
    private HashMap<Integer, BaseAdWrapper> adMap = new HashMap<>(3);
    private BaseAdWrapper currentAd;
    private VivoAdError lastError;
    /**
     * Stays false until a source is selected, so failures arriving through adCallback before then
     * are not forwarded and failure reporting is left to onFailed.
     */
    private boolean loaded = false;
    /**
     * Given only to the Vivo wrapper; it forwards click, close and show to this loader's own
     * listeners and ignores onAdReady.
     */
    private AdParams adCallback = new AdParams() {
        @Override
        public void onAdReady() {
        }

        @Override
        public void onAdClick() {
            notifyAdClick();
        }

        @Override
        public void onAdClosed() {
            notifyAdClose();
        }

        @Override
        public void onAdShow() {
            notifyAdShow();
        }

        @Override
        public void onAdFailed(VivoAdError adError) {
            if (loaded) {
                notifyAdFailed(adError);
            }
        }
    };

    public MultiAdLoader(Activity activity, AdSlotConfig adSlot, AdParams params) {
        super(activity, adSlot, params);
    }

    @Override
    public void onFailed(int index, String msg) {
        // The index argument becomes the error code; this class passes 40212 whenever no usable
        // configuration or source exists.
        lastError = new VivoAdError(msg, index);
        notifyAdFailed(lastError);
        //上报
        AppEnvironment.release(null, adMap);
    }

    @Override
    public void onSourceSelected(Integer sourceId) {
        //拿到展示的广告
        currentAd = adMap.get(sourceId);
        // A sourceId with no wrapper in adMap, such as a platform skipped in this load, is treated
        // as missing configuration and fails with 40212.
        if (currentAd != null) {
            loaded = true;
            // prepare() runs on this loader, not on the chosen ad. The token, which onReportReady
            // may have replaced, is then handed to the chosen ad, and its extend callback is
            // cleared so it no longer reports to the AdLoader.
            prepare();
            currentAd.setToken(token);
            //去掉回调
            currentAd.setExtendCallback(null);
            //上报
            AppEnvironment.release(sourceId, adMap);
        } else {
            onFailed(40212, "广告配置未获取，请杀掉进程重新进应用尝试");
        }
    }

    @Override
    public void onReportReady(UnionReportData data) {
        // Keeps the previous token when the report carries an empty or null one.
        if (!TextUtils.isEmpty(data.token)) {
            token = data.token;
        }
        AdReporter.reportWinResult("1", data.result, String.valueOf(data.winSdk),
                data.acWinSdk, data.adId, data.token,
                data.posId, data.reqId, data.linkErrCode);
    }

    @Override
    public void show() {
        // Before a source is selected currentAd is null and nothing happens. The report sent is
        // chosen by the wrapper's concrete type, so a FallbackAdWrapper sends none.
        if (currentAd != null) {
            currentAd.show();

            if (currentAd instanceof VivoInterstitialAd) {
                ReportSender.send(reportDataMap.get(AdCodes.Platform.VIVO));
            } else if (currentAd instanceof PangleExpressAd) {
                ReportSender.send(reportDataMap.get(AdCodes.Platform.PANGLE));
            } else if (currentAd instanceof OtherAdWrapper) {
                ReportSender.send(reportDataMap.get(AdCodes.Platform.OTHER));
            }
        }
    }

    @Override
    public void load() {

        // Position units keyed by platform code; a null or empty map fails at once with 40212.
        HashMap<Integer, PositionUnit> map = StrategyHelper.getPositionUnits(adSlot.getPositionId());
        adMap.clear();
        StringBuilder builder = new StringBuilder();
        if (map == null || map.isEmpty()) {
            onFailed(40212, "广告配置未获取，请杀掉进程重新进应用尝试");
            return;
        }

        // Vivo is added whenever a unit is configured; only it uses adCallback, while the other
        // wrappers receive listener.
        if (map.get(AdCodes.Platform.VIVO) != null) {
            AdSlotConfig config = new AdSlotConfig.Builder(map.get(AdCodes.Platform.VIVO).posId)
                    .build();
            VivoInterstitialAd interstitialAd = new VivoInterstitialAd(activity, config, adCallback);
            adMap.put(AdCodes.Platform.VIVO, interstitialAd);
            builder.append(AdCodes.Platform.VIVO).append(",");
        }

        // Pangle is added only when express ads are enabled, a Pangle unit exists and the activity
        // is in portrait; in landscape it is skipped.
        if (AdConfig2.isExpressEnabled() && map.get(AdCodes.Platform.PANGLE) != null
                && activity.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_PORTRAIT) {
            AdSlotConfig config = new AdSlotConfig.Builder(map.get(AdCodes.Platform.PANGLE).posId)
                    .build();
            PangleExpressAd expressAd = new PangleExpressAd(activity, config, listener);
            adMap.put(AdCodes.Platform.PANGLE, expressAd);
            builder.append(AdCodes.Platform.PANGLE).append(",");
        }

        if (AdConfig2.isUnionEnabled() && map.get(AdCodes.Platform.OTHER) != null) {
            AdSlotConfig config = new AdSlotConfig.Builder(map.get(AdCodes.Platform.OTHER).posId)
                    .build();
            OtherAdWrapper ad = new OtherAdWrapper(activity, config, listener);
            adMap.put(AdCodes.Platform.OTHER, ad);
            builder.append(AdCodes.Platform.OTHER).append(",");
        }

        if (AdConfig2.isHashUtilsEnabled() && map.get(AdCodes.Platform.FALLBACK) != null) {
            AdSlotConfig config = new AdSlotConfig.Builder(map.get(AdCodes.Platform.FALLBACK).posId)
                    .build();
            FallbackAdWrapper fallbackAdWrapper = new FallbackAdWrapper(activity, config, listener);
            adMap.put(AdCodes.Platform.FALLBACK, fallbackAdWrapper);
            builder.append(AdCodes.Platform.FALLBACK).append(",");
        }

        // Each wrapper added also appended its code and a comma, so a non-empty adMap guarantees
        // builder ends with a comma for the substring below to drop. For example, a builder
        // holding "a,b," becomes "a,b".
        if (adMap.size() > 0) {
            AdLoader loader = new AdLoader<>(map, adMap, reqId, adSlot.getPositionId());
            loader.setListener(this);
            // The loader runs as a timeout task after StrategyHelper.getTimeout(4) milliseconds
            // and is posted before any wrapper starts loading.
            MainHandler.getInstance().getHandler().postDelayed(loader,
                    StrategyHelper.getTimeout(4).longValue());
            for (Map.Entry<Integer, BaseAdWrapper> entry : adMap.entrySet()) {
                BaseAdWrapper ad = entry.getValue();
                if (ad == null) {
                    continue;
                }
                // Every wrapper reports to the same AdLoader and is given this loader's reqId and
                // parent position id before its load() starts the request.
                ad.setExtendCallback(loader);
                ad.setReqId(reqId);
                ad.setParentPositionId(adSlot.getPositionId());
                ad.load();
            }
            AdReporter.reportRequest("1", builder
                            .substring(0, builder.length() - 1),
                    reqId, adSlot.getPositionId());
        } else {
            // Reached when every configured platform was disabled, or when Pangle was the only
            // candidate and the screen was not in portrait.
            onFailed(40212, "广告配置未获取，请杀掉进程重新进应用尝试");
        }
    }
}
