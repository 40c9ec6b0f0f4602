/*
 * Banner that builds candidates from several ad sources and keeps the one that wins. When its
 * layout is attached to a window, it creates one wrapped banner per configured and enabled source,
 * adds their views to the layout, and posts an AdLoader on the main handler with a timeout. The
 * loader calls back through onReportReady, which stores a non-empty token, and through
 * onSourceSelected, which loads the chosen banner and destroys the rest. Any failure notifies the
 * listener, releases the candidates and destroys this banner.
 */
package ad.banner;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.vivo.ad.model.PositionUnit;
import com.vivo.mobilead.model.UnionReportData;
import com.vivo.mobilead.model.VivoAdError;

import java.util.HashMap;

import ad.constants.SdkConstants;
import ad.helper.AdConfig2;
import ad.helper.AdLoader;
import ad.helper.AdReporter;
import ad.helper.AppEnvironment;
import ad.helper.MainHandler;
import ad.helper.ReportSender;
import ad.helper.StrategyHelper;
import ad.callback.AdParams;

public class MultiBannerAd extends AbstractBannerAd implements AdLoader.Listener {

    private BannerAdParams adParams;
    /**
     * Candidates keyed by source code; at most three entries, one for each source checked in
     * attachListener.
     */
    private HashMap<Integer, AbstractBannerAd> banners;
    private RelativeLayout layout;
    /**
     * The banner picked by onSourceSelected; it stays null until then, and destroy forwards to it
     * only when set.
     */
    private AbstractBannerAd currentBanner;

    public MultiBannerAd(Activity activity, BannerAdParams adParams, AdParams listener) {
        super(activity, adParams, listener);
        this.banners = new HashMap<>(3);
        this.adParams = adParams;
        this.layout = new RelativeLayout(activity);
        // Nothing is requested until the layout is attached; see attachListener.
        layout.addOnAttachStateChangeListener(attachListener);
    }

    private View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            // A non-empty layout means candidates were already added, so attaching the same layout
            // again does not start another request.
            if (layout.getChildCount() != 0) {
                return;
            }
            // one candidate banner per configured ad source; the request picks the winner
            HashMap<Integer, PositionUnit> positionUnits = StrategyHelper.getPositionUnits(adParams.getPositionId());
            // Starts from an empty map so that only the sources found in this pass are requested.
            banners.clear();
            StringBuilder buffer = new StringBuilder();
            if (positionUnits == null || positionUnits.isEmpty()) {
                onFailed(40212,
                        "\u5e7f\u544a\u914d\u7f6e\u672a\u83b7\u53d6\uff0c\u8bf7\u6740\u6389\u8fdb\u7a0b\u91cd\u65b0\u8fdb\u5e94\u7528\u5c1d\u8bd5");
                return;
            }
            // Example: if only the VIVO_AD and UNION_AD units exist and union is enabled, the map
            // ends with two wrappers, and buffer holds their two codes, each followed by a comma.
            if (positionUnits.get(SdkConstants.AdCodes.VIVO_AD) != null) {
                BannerAdParams params = new BannerAdParams.Builder(
                        positionUnits.get(SdkConstants.AdCodes.VIVO_AD).posId)
                        .setAdType(adParams.getAdType())
                        .build();
                VivoBannerWrapper bannerWrapper = new VivoBannerWrapper(activity, params, listener);
                banners.put(SdkConstants.AdCodes.VIVO_AD, bannerWrapper);
                buffer.append(SdkConstants.AdCodes.VIVO_AD).append(",");
            }
            // The express and union sources also need their config flag switched on; the first
            // source has no such check.
            if (AdConfig2.isExpressEnabled() && positionUnits.get(SdkConstants.AdCodes.EXPRESS_AD) != null) {
                BannerAdParams params = new BannerAdParams.Builder(
                        positionUnits.get(SdkConstants.AdCodes.EXPRESS_AD).posId)
                        .setAdType(adParams.getAdType())
                        .build();
                ExpressAdWrap express = new ExpressAdWrap(activity, params, listener);
                banners.put(SdkConstants.AdCodes.EXPRESS_AD, express);
                buffer.append(SdkConstants.AdCodes.EXPRESS_AD).append(",");
            }
            if (AdConfig2.isUnionEnabled() && positionUnits.get(SdkConstants.AdCodes.UNION_AD) != null) {
                BannerAdParams params = new BannerAdParams.Builder(
                        positionUnits.get(SdkConstants.AdCodes.UNION_AD).posId)
                        .setAdType(adParams.getAdType())
                        .build();
                ExtBannerWrap extWrap = new ExtBannerWrap(activity, params, listener);
                banners.put(SdkConstants.AdCodes.UNION_AD, extWrap);
                buffer.append(SdkConstants.AdCodes.UNION_AD).append(",");
            }
            if (banners.size() > 0) {
                // The loader gets both the unit configuration and the candidates, and it is posted
                // as a delayed task using StrategyHelper.getTimeout(3). It calls back into this
                // object as its listener.
                AdLoader<AbstractBannerAd> request = new AdLoader<>(positionUnits, banners, reqId, adParams.getPositionId());
                request.setListener(MultiBannerAd.this);
                MainHandler.getInstance().getHandler()
                        .postDelayed(request, StrategyHelper.getTimeout(3));
                for (AbstractBannerAd banner: banners.values()) {
                    if (banner == null) {
                        continue;
                    }
                    // Each candidate reports to the loader and is given this request's reqId and
                    // the parent position id.
                    banner.setExtendCallback(request);
                    banner.setReqId(reqId);
                    banner.setParentPositionId(adParams.getPositionId());
                    // Views are added before any source wins; onSourceSelected later removes the
                    // losers' views.
                    if (banner.getView() != null) {
                        layout.addView(banner.getView(),
                                new RelativeLayout.LayoutParams(
                                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                                        RelativeLayout.LayoutParams.WRAP_CONTENT));
                    }
                }
                // buffer cannot be empty here, because banners.size() > 0 means at least one
                // append ran, so dropping the last character only strips the trailing comma: for
                // codes a and b, "a,b," becomes "a,b".
                AdReporter.reportRequest("2", buffer.substring(0, buffer.length() - 1), reqId, adParams.getPositionId());
            } else {
                // Reached when units exist but none of them matches an enabled source.
                onFailed(40212,
                        "\u5e7f\u544a\u914d\u7f6e\u672a\u83b7\u53d6\uff0c\u8bf7\u6740\u6389\u8fdb\u7a0b\u91cd\u65b0\u8fdb\u5e94\u7528\u5c1d\u8bd5");
            }

        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }
    };

    @Override
    public void onFailed(int errCode, String msg) {
        notifyAdFailed(new VivoAdError(msg, errCode));
        AppEnvironment.release(null, banners);
        destroy();
    }

    @Override
    public void destroy() {
        if (layout != null) {
            layout.removeAllViews();
            // Removing the attach listener keeps a later re-attach from starting a new request
            // after destroy.
            layout.removeOnAttachStateChangeListener(attachListener);
        }
        if (currentBanner != null) {
            currentBanner.destroy();
        }
    }

    @Override
    public void onSourceSelected(Integer source) {
        // reportDataMap and token are inherited state; the token stored by onReportReady, if any,
        // is handed to the winner.
        ReportSender.send(reportDataMap.get(source));
        currentBanner = banners.get(source);
        if (currentBanner != null) {
            currentBanner.setToken(token);
            // The winner is detached from the loader callback before it loads. Every other
            // candidate is then destroyed and its view removed, leaving only the winner in the
            // layout.
            currentBanner.setExtendCallback(null);
            currentBanner.load();
            for (HashMap.Entry<Integer, AbstractBannerAd> item: banners.entrySet()) {
                // Compared with intValue because the keys are boxed Integers, and == would compare
                // references.
                if (source.intValue() != item.getKey().intValue()) {
                    item.getValue().destroy();
                    View view = item.getValue().getView();
                    if (view != null) {
                        layout.removeView(view);
                    }
                }
            }
        } else {
            // A selected source with no candidate, such as one whose flag is off, is treated as a
            // configuration failure.
            onFailed(40212,
                    "\u5e7f\u544a\u914d\u7f6e\u672a\u83b7\u53d6\uff0c\u8bf7\u6740\u6389\u8fdb\u7a0b\u91cd\u65b0\u8fdb\u5e94\u7528\u5c1d\u8bd5");
        }
    }

    @Override
    public void onReportReady(UnionReportData data) {
        // An empty token never replaces one that is already stored.
        if (!TextUtils.isEmpty(data.token)) {
            token = data.token;
        }
        AdReporter.reportWinResult("2", data.result, String.valueOf(data.winSdk),
                data.acWinSdk, data.adId, data.token, data.posId, data.reqId, data.linkErrCode);
    }

    @Override
    public View getView() {
        // Returns the container rather than a candidate's view; attaching this layout is what
        // starts the request.
        return layout;
    }

    /**
     * Refresh is ignored for the multi-source banner.
     */
    @Override
    public void setRefresh(int seconds) {
        //do nothing
    }
}
