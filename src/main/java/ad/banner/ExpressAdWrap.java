/*
 * Loads one express banner through the ad SDK the first time its view is requested, and returns an
 * initially empty container that load() fills later. getView sizes and requests the ad, the load
 * callback takes the first result and renders it, and a successful render stores the view and
 * reports success. load() then attaches the stored view, or dispatches a no-ad error if rendering
 * has not finished. Requests, results, shows and clicks are reported through AdReporter. The
 * dislike callback empties the container and dismisses the ad.
 */
package ad.banner;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.vivo.mobilead.model.VivoAdError;

import java.util.List;

import ad.helper.AdReporter;
import ad.helper.AdResponse;
import ad.helper.ScreenUtil;
import app.splash3.AdConfigHolder;
import app.splash3.AdSdkManager;
import ad.constants.SdkConstants;
import ad.error.AdErrorMapper;
import ad.callback.AdParams;

public class ExpressAdWrap extends AbstractBannerAd {

    /**
     * Carousel interval in seconds; setRefresh only takes effect if it runs before the load
     * callback reads this value.
     */
    private int slideInterval;

    private RelativeLayout container;
    private TTNativeExpressAd expressAd;
    /**
     * Set only by onRenderSuccess; load() treats a null value as no ad being ready.
     */
    private View adView;

    public ExpressAdWrap(Activity activity, BannerAdParams adParams, AdParams params) {
        super(activity, adParams, params);
        slideInterval = adParams.getAdType();
        container = new RelativeLayout(this.activity);
    }

    /**
     * Set before the request is sent, so later getView calls never request again, even when the
     * first request fails.
     */
    private boolean loaded = false;

    @Override
    public void destroy() {
        super.destroy();
        if (expressAd != null) {
            expressAd.destroy();
        }
    }

    @Override
    public void setRefresh(int second) {
        slideInterval = second;
    }

    @Override
    public View getView() {
        // Without an initialized SDK every call reports failure and leaves loaded false, so a
        // later call after initialization can still request an ad.
        if (!AdSdkManager.getInstance().isInitialized()) {
            dispatchResponse(new AdResponse().setMessage("暂无广告，请重试").setCode(402114).setSuccess(false).setSourceId(SdkConstants.AdCodes.EXPRESS_AD));
            return container;
        }
        if (!loaded) {
            loaded = true;
            float screenWidth = ScreenUtil.getScreenWidth();
            float screenHeight = ScreenUtil.getScreenHeight();

            // Uses the shorter side as the width so landscape screens get a portrait-sized banner;
            // height keeps a 108:17 ratio, e.g. a width of 1080 px gives round(170.0) = 170 px.
            screenWidth = Math.min(screenWidth, screenHeight);
            screenHeight = Math.round(17f * screenWidth / 108f);
            // Express sizes are given in dp, so pixels are divided by density, e.g. 1080×170 px at
            // density 3 gives 360×57 (56.67 rounded).
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setSupportDeepLink(true)
                    .setAdCount(1)
                    .setExpressViewAcceptedSize(Math.round(screenWidth / ScreenUtil.getDensity()), Math.round(screenHeight / ScreenUtil.getDensity()))
                    .setImageAcceptedSize(640, 100)
                    .build();
            AdReporter.reportRequest(codeId, slotId, "2", 1, 0, 1,
                    SdkConstants.AdCodes.EXPRESS_AD, 1);
            AdSdkManager.getInstance()
                    .createAdNative(activity)
                    .loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                        @Override
                        public void onError(int i, String s) {
                            dispatchResponse(new AdResponse().setMessage(s).setCode(i).setSuccess(false).setSourceId(SdkConstants.AdCodes.EXPRESS_AD));
                            AdReporter.reportResult(codeId, slotId, "2", placement, 0, 1, 2, i, s, SdkConstants.AdCodes.EXPRESS_AD);
                        }

                        @Override
                        public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {

                            if (list != null && list.size() != 0) {
                                // 获得第一个广告
                                expressAd = list.get(0);
                                // Zero or a negative interval falls back to the configured
                                // default.
                                slideInterval = slideInterval > 0 ? slideInterval : AdConfigHolder.getInstance().getDefaultSlideInterval();
                                // Seconds are converted to milliseconds, e.g. 30 becomes 30000.
                                expressAd.setSlideIntervalTime(slideInterval * 1000);
                                expressAd.setDislikeCallback(activity, dislikeCallback);
                                expressAd.setExpressInteractionListener(expressListener);
                                // Rendering is asynchronous; success or failure arrives in
                                // expressListener, not here.
                                expressAd.render();
                            } else {
                                dispatchResponse(new AdResponse().setCode(402114).setMessage("暂无广告，请重试").setSuccess(false).setSourceId(SdkConstants.AdCodes.EXPRESS_AD));
                                AdReporter.reportResult(codeId, slotId, "2", placement, 0, 1, 2, 402114, "暂无广告，请重试", SdkConstants.AdCodes.EXPRESS_AD);
                            }
                        }


                    });

        }
        return container;
    }

    @Override
    public void load() {
        // Both must be set, which happens only after the load callback and a successful render.
        if (expressAd != null && adView != null) {
            onReceived();
            // -2 is WRAP_CONTENT for both dimensions.
            container.addView(adView, new RelativeLayout.LayoutParams(-2, -2));
        } else {
            dispatchError(new VivoAdError("暂无广告，请重试", 402114));
        }
    }

    /**
     * Only a selection clears and dismisses the ad; cancel and show events are ignored.
     */
    private TTAdDislike.DislikeInteractionCallback dislikeCallback = new TTAdDislike.DislikeInteractionCallback() {
        @Override
        public void onSelected(int i, String s, boolean b) {
            container.removeAllViews();
            dismiss();
        }

        @Override
        public void onCancel() {

        }


        @Override
        public void onShow() {

        }
    };
    private TTNativeExpressAd.ExpressAdInteractionListener expressListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
        @Override
        public void onAdClicked(View view, int i) {

            onClicked();
            AdReporter.reportClick("2", String.valueOf(SdkConstants.AdCodes.EXPRESS_AD), placement, slotId, requestId, 0);
        }

        @Override
        public void onAdShow(View view, int i) {
            onExposed();
            AdReporter.reportShow("2", String.valueOf(SdkConstants.AdCodes.EXPRESS_AD), placement, slotId, requestId, 0);
        }

        @Override
        public void onRenderFail(View view, String s, int i) {
            // The dispatched code is mapped through AdErrorMapper, while the report keeps the raw
            // SDK code.
            dispatchResponse(new AdResponse().setCode(AdErrorMapper.mapErrorCode(i)).setMessage(s).setSuccess(false).setSourceId(SdkConstants.AdCodes.EXPRESS_AD));
            AdReporter.reportResult(codeId, slotId, "2", placement, 0, 1, 2, i, s, SdkConstants.AdCodes.EXPRESS_AD);
        }

        @Override
        public void onRenderSuccess(View view, float v, float v1) {
            adView = view;
            dispatchResponse(new AdResponse().setSuccess(true).setSourceId(SdkConstants.AdCodes.EXPRESS_AD));
            // The status argument is 1 here where failure reports pass 2.
            AdReporter.reportResult(codeId, slotId, "2", placement, 0, 1, 1, -10000, "", SdkConstants.AdCodes.EXPRESS_AD);

        }
    };
}
