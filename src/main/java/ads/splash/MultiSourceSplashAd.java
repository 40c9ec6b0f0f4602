/*
 * Runs several splash sources side by side for one position and lets an AdLoader pick the winner.
 * load reads the configured units for the position, builds one BaseSplashAd per source that is
 * both configured and allowed, and puts them in adSources keyed by source type. It posts the
 * AdLoader as a delayed task on the main handler, sets it as every source's callback, and starts
 * each source. The AdLoader then calls back through onSourceSelected, onFailed or onReportReady.
 * adSelected and status are shared with innerListener, which handles events only from the VIVO
 * adapter.
 */
package ads.splash;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.vivo.ad.model.AdError;
import com.vivo.ad.model.PositionUnit;
import com.vivo.mobilead.model.UnionReportData;
import com.vivo.mobilead.model.VivoAdError;

import java.util.HashMap;
import java.util.Map;

import ad.helper.AdConfig2;
import ad.helper.AdLoader;
import ad.helper.AdReporter;
import ad.helper.AppEnvironment;
import ad.helper.MainHandler;
import ad.helper.ReportSender;
import ad.helper.StrategyHelper;
import adsource.AdSource;
import splashview.AdEventListener;

/**
 * 功能：聚合开屏广告实现
 *
 */
public class MultiSourceSplashAd extends BaseSplashAd implements AdLoader.Listener {
    private ViewGroup container;
    private ViewGroup bottomContainer;
    private SplashAdParams params;
    private HashMap<Integer, PositionUnit> positionUnits;
    private AdEventListener listener;
    private HashMap<Integer, BaseSplashAd> adSources = new HashMap<>(3);
    private AdLoader<BaseSplashAd> timeoutTask;
    private boolean adSelected = false;

    /**
     * load runs at the end of this constructor, so every field it reads must already be assigned.
     * The field initializers (adSources, innerListener) run before the constructor body, so they
     * are ready in time.
     */
    public MultiSourceSplashAd(Activity activity, ViewGroup container, ViewGroup bottomContainer,
                               SplashAdParams params, AdEventListener listener) {
        super(activity, container, params, listener);
        this.container = container;
        this.params = params;
        this.bottomContainer = bottomContainer;
        this.listener = listener;
        load();
    }

    @Override
    public void load() {
        positionUnits = StrategyHelper.getPositionUnits(params.getPositionId());
        // Clearing adSources lets a repeated load start from an empty map instead of mixing in the
        // sources of an earlier run.
        adSources.clear();
        StringBuilder strBuilder = new StringBuilder();
        // A null or empty strategy result fails with 40212 before any source is built or any
        // timeout is posted.
        if ((positionUnits == null || positionUnits.isEmpty())) {
            onFailed(40212, "广告配置未获取，请杀掉进程重新进应用尝试");
            return;
        }

        // The VIVO source is added whenever it is configured, for both splash types. It is the
        // only source that gets innerListener and the parent request id.
        if (positionUnits.get(AdSource.Type.VIVO) != null) {
            SplashAdParams sdkParams = new SplashAdParams.Builder(positionUnits.get(AdSource.Type.VIVO).posId).setType(params.getType()).build();
            sdkParams.setRequestId(params.getRequestId());
            SplashAdAdapter vivoAd = new SplashAdAdapter(activity, container, bottomContainer, sdkParams, innerListener);
            adSources.put(AdSource.Type.VIVO, vivoAd);
            strBuilder.append(AdSource.Type.VIVO).append(",");
        }

        // The other three sources need a feature flag, a configured unit and TYPE_DEFAULT, so a
        // TYPE_CONTAINER request can only use VIVO. These sources get the outer listener directly.
        if (AdConfig2.isThreadHubEnabled() && positionUnits.get(AdSource.Type.THREAD_HUB) != null && params.getType() == SplashAdParams.TYPE_DEFAULT) {
            SplashAdParams sdkParams = new SplashAdParams.Builder(positionUnits.get(AdSource.Type.THREAD_HUB).posId).setType(params.getType()).build();
            ThreadHub threadAd = new ThreadHub(activity, container, sdkParams, listener);
            adSources.put(AdSource.Type.THREAD_HUB, threadAd);
            strBuilder.append(AdSource.Type.THREAD_HUB).append(",");
        }

        if (AdConfig2.isHashUtilsEnabled() && positionUnits.get(AdSource.Type.HASH_UTILS) != null && params.getType() == SplashAdParams.TYPE_DEFAULT) {
            SplashAdParams sdkParams = new SplashAdParams.Builder(positionUnits.get(AdSource.Type.HASH_UTILS).posId).setType(params.getType()).build();
            HashUtils hashAd = new HashUtils(activity, container, sdkParams, listener);
            adSources.put(AdSource.Type.HASH_UTILS, hashAd);
            strBuilder.append(AdSource.Type.HASH_UTILS).append(",");
        }

        if (AdConfig2.isBaseAdapterEnabled() && positionUnits.get(AdSource.Type.BASE_ADAPTER) != null && params.getType() == SplashAdParams.TYPE_DEFAULT) {
            SplashAdParams sdkParams = new SplashAdParams.Builder(positionUnits.get(AdSource.Type.BASE_ADAPTER).posId).setType(params.getType()).build();
            AdBaseAdapter baseAd = new AdBaseAdapter(activity, container, sdkParams, listener);
            adSources.put(AdSource.Type.BASE_ADAPTER, baseAd);
            strBuilder.append(AdSource.Type.BASE_ADAPTER).append(",");
        }

        // If nothing was added, for example only non-VIVO units with their flags off, this fails
        // with the same 40212 as an empty config.
        if (adSources.size() > 0) {
            timeoutTask = new AdLoader<>(positionUnits, adSources, reqId, params.getPositionId());
            timeoutTask.setListener(this);
            // The AdLoader is posted with a delay of StrategyHelper.getTimeout(2) before any
            // source starts loading, so it acts as the deadline for the whole race.
            MainHandler.getInstance().getHandler().postDelayed(timeoutTask, StrategyHelper.getTimeout(2));
            for (Map.Entry<Integer, BaseSplashAd> item : adSources.entrySet()) {
                BaseSplashAd ad = item.getValue();
                if (ad == null) {
                    continue;
                }
                // Each source reports to the shared AdLoader, and every source carries reqId and
                // the parent position id. Load comes last so these are all set before a source can
                // answer.
                ad.setAdCallback(timeoutTask);
                ad.setTraceId(reqId);
                ad.setParentPositionId(params.getPositionId());
                ad.load();
            }

            // At least one source was added, so the builder ends in a comma, which substring
            // drops. For example, types 1 and 3 give "1,3," and the report gets "1,3".
            AdReporter.reportRequest("3",
                    strBuilder.substring(0, strBuilder.length() - 1), reqId, params.getPositionId());
        } else {
            onFailed(40212, "广告配置未获取，请杀掉进程重新进应用尝试");
        }
    }

    /**
     * Forwards click, dismiss and present unchanged from the VIVO adapter.
     */
    private AdEventListener innerListener = new AdEventListener() {
        @Override
        public void onADClicked() {
            if (listener != null) {
                listener.onADClicked();
            }
        }

        @Override
        public void onADDismissed() {
            if (listener != null) {
                listener.onADDismissed();
            }
        }

        @Override
        public void onADPresent() {
            if (listener != null) {
                listener.onADPresent();
            }
        }

        @Override
        public void onADFailed(AdError error) {
            // Failures from VIVO reach notifyAdFailed only after a source has been selected.
            // Earlier failures are left to the AdLoader callback set in load.
            if (adSelected) {
                status = 2;

                String msg;
                int code;
                if (error != null) {
                    msg = error.उ();
                    code = error.ཛྷ();
                } else {
                    // A null error is replaced with 40218 and a fixed message.
                    msg = "没有广告，建议过一会儿重试";
                    code = 40218;
                }
                notifyAdFailed(new VivoAdError(msg, code));
            }
        }
    };

    @Override
    public void onFailed(int code, String msg) {
        // Marks this ad failed, tells the listener, and then hands every source to
        // AppEnvironment.release with null as the first argument.
        status = 2;

        if (listener != null) {
            listener.onADFailed(new AdError(code, msg, null, null));
        }

        AppEnvironment.release(null, adSources);
    }

    @Override
    public void onSourceSelected(Integer position) {
        BaseSplashAd adProvider = adSources.get(position);
        if (adProvider != null) {
            // The winner's report data is sent first. adSelected then lets later VIVO failures
            // through innerListener. For SplashAdAdapter, release calls showAd, so the winner is
            // shown here before the rest is released with the winner's key.
            ReportSender.send(reportDataMap.get(position));
            adSelected = true;
            adProvider.setToken(token);
            adProvider.release();
            AppEnvironment.release(position, adSources);
        } else {
            // A selected key with no built source is treated like a missing config (40212).
            String msg = "广告配置未获取，请杀掉进程重新进应用尝试";
            onFailed(40212, msg);
        }
    }

    @Override
    public void onReportReady(UnionReportData data) {
        // An empty token leaves the earlier token in place, so the value later passed to the
        // winner in onSourceSelected is never blanked.
        if (!TextUtils.isEmpty(data.token)) {
            token = data.token;
        }

        AdReporter.reportWinResult(
                "3",
                data.result, String.valueOf(data.winSdk),
                data.acWinSdk, data.adId, data.token,
                data.posId, data.reqId,
                data.linkErrCode);
    }
}
