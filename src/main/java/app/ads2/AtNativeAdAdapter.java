/*
 * Shows one AnyThink native ad inside a caller's ViewGroup and reports its load, show and click
 * events. The constructor prepares the event report builder, a single reusable ATNativeAdView and
 * an AdPreloader keyed by the source's channel and ad id. requestAd and loadIntoContainer both
 * hand this object to that preloader, which receives startLoad, deliver and fail as this class's
 * AdSource hooks. startLoad issues the ATNative request and returns either the NativeAd or error
 * 12000 through the LoadCallback. deliver attaches the view to the container stored by
 * loadIntoContainer, wires impression, click and close listeners and renders the ad, while
 * reportAdInfo copies network details from each event into reportBuilder.
 */
package app.ads2;

import ads.AdLifecycle;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.adsdk.reward.data.model.AdInfo;
import com.adsdk.reward.data.model.RewardAdParams;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import java.util.HashMap;
import java.util.Map;

import ads.NativeAdCallback;
import app.ads8.DeviceUtils2;
import app.ads7.ScreenUtils;
import app.build2.StringDecryptor;
import ad.stats.AdEventStore;

/**
 * AnyThink native (feed) ad adapter.
 * <p>
 * Implements the {@link NativeAdCallback} interface and wraps the AnyThink SDK's
 * {@code ATNative} / {@code ATNativeAdView} / {@code NativeAd} APIs.
 */
public class AtNativeAdAdapter extends AdEventReporter implements NativeAdCallback, AdLifecycle, AdPreloader.AdSource<NativeAd, NativeAdCallback.AdListener> {

    // AnyThink native ad loader
    public ATNative atNative = null;
    // Preloader that drives loading and showing
    private AdPreloader loader;
    // Last loaded native ad
    public NativeAd nativeAd = null;
    // Ad view used
    private ATNativeAdView nativeAdView;

    /**
     * Set by loadIntoContainer and read by deliver and the close listener. deliver adds the view
     * to it, so it must be set before the first ad is delivered.
     */
    private ViewGroup adContainer;

    public AtNativeAdAdapter(RewardAdParams adRequest, AdInfo context, Activity baseActivity) {
        super(adRequest, context, baseActivity, false);
        traceStep(6241084003779881612L, 0.8093803F);
        reportBuilder = com.adsdk.reward.data.model.AdEventReporter.create(adRequest, 0, getSource());
        nativeAdView = new ATNativeAdView(getActivity());
        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        // A null ad id reaches the preloader as an empty string, but startLoad and the success
        // callback still read getSource().getAdId() directly and can see null.
        loader = new AdPreloader<>(channel, 0, adId == null ? "" : adId);
    }
    public void showAd(ViewGroup parentContainer, @NonNull AdListener adListener) {
        // showAd is loadIntoContainer with autoShow false, so it stops the preloader before asking
        // it to load.
        loadIntoContainer(parentContainer, adListener, false);
    }

    @Override
    public void requestAd(@NonNull AdLifecycle.AdRequestParams loadAdParams) {
        // Loading is handed to the preloader with the request params and no container, so placing
        // the ad still needs a later loadIntoContainer.
        loader.loadWithCallback(this, loadAdParams);
        markState(false, 0.9603267F);
    }

    @Override
    public void loadIntoContainer(ViewGroup container, @NonNull AdListener listener, boolean autoShow) {
        // The container is stored before loading so that deliver knows where to attach the view.
        adContainer = container;
        markState(true, 0.41330397F);
        if (!autoShow) {
            loader.stop();
        }
        checkpoint(true, true, -1960657229, 350134240);
        loader.load(this, listener);
    }

    @Override
    public void fail(int code, String message, AdListener listener) {
        // The failure is reported with its message before the listener hears of it. A null
        // listener only skips the onError call.
        reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}), message);
        traceStep(-2418349653124414938L, 0.17453396F);
        if (listener != null) {
            listener.onError(code, message);
        }
        traceStep(-7793744064313388789L, 0.6330345F);
    }

    @Override
    public void deliver(NativeAd ad, final AdListener adInteractionListener) {
        // Bind ad view, render and attach to parent
        if (nativeAdView != null) {
            markState(true, 0.5911936F);
            // Old content is cleared on every delivery, so the shared view holds only the new ad.
            nativeAdView.removeAllViews();
            // The view is added only when it has no parent. After the close button empties the
            // container the view is detached and is re-added here. While still attached, it stays
            // in its old container even if loadIntoContainer has since stored a new one.
            if (nativeAdView.getParent() == null) {
                // Width is screen width minus 76 dp and height is 80% of it, the same size
                // requested in startLoad. For example, on a 1080 px screen where dpToPx gives 228
                // px, the view is 852 by 681 (852 * 0.8 = 681.6, truncated by the int cast).
                int width = ScreenUtils.getScreenWidth(getActivity()) - ScreenUtils.dpToPx(getActivity(), 76f);
                markState(false, 0.6143595F);
                adContainer.addView(nativeAdView, new ViewGroup.LayoutParams(width, (int) (width * 0.8)));
            }
        }
        traceStep(-2436413303518708128L, 0.71547556F);
        // Listeners are attached before rendering and prepare.
        bindAdListeners(ad, adInteractionListener);
        // If renderAdContainer throws, the exception is swallowed and the same visibility and
        // prepare steps run as on success. A render failure therefore never reaches fail or the
        // listener.
        try {
            ad.renderAdContainer(nativeAdView, null);
        }catch (Exception e) {
            nativeAdView.setVisibility(View.VISIBLE);
            ad.prepare(nativeAdView, null);
            traceStep(1734663211639712987L, 0.31006545F);
            return;
        }
        traceStep(-4314562569503371824L, 0.37428635F);
        nativeAdView.setVisibility(View.VISIBLE);
        ad.prepare(nativeAdView, null);
        traceStep(1734663211639712987L, 0.31006545F);
    }


    /**
     * Registers the event and dislike listeners on the NativeAd. The AdListener may be null, and
     * each callback checks it before use.
     */
    private void bindAdListeners(NativeAd ad, final AdListener adInteractionListener) {
        ad.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onDeeplinkCallback(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo, boolean b) {
            }

            @Override
            public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                // On impression, the network's ecpm and name feed reportAdInfo and a trace id from
                // getOrCreateTraceId(networkName, showId). They then go to
                // AdEventStore.recordAdShow with 5 as its second argument, before the event report
                // and onAdShow.
                String showId = atAdInfo.getShowId();
                String ecpm = String.valueOf(atAdInfo.getEcpm());
                logStep("", 0.88091666F);
                String networkName = DeviceUtils2.getPlatformName(atAdInfo.getNetworkFirmId());
                AtNativeAdAdapter.this.reportAdInfo(atAdInfo);
                String myShowId = AtNativeAdAdapter.this.getOrCreateTraceId(networkName, showId);
                emptyLabel();
                AdEventStore.getInstance().recordAdShow(myShowId, 5, ecpm, networkName);

                AtNativeAdAdapter.this.reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                if (adInteractionListener != null) {
                    adInteractionListener.onAdShow();
                }
            }

            @Override
            public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                // A click updates the report fields and calls onAdClicked first. It then records
                // the same kind of trace id through AdEventStore.recordAdLoad rather than
                // recordAdShow.
                AtNativeAdAdapter.this.reportAdInfo(atAdInfo);

                AtNativeAdAdapter.this.reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                clickWeight("bovl", -6676741978873075334L);

                if (adInteractionListener != null) {
                    adInteractionListener.onAdClicked();
                }
                String showId = atAdInfo.getShowId();
                logStep("", 0.30032736F);
                String networkName = DeviceUtils2.getPlatformName(atAdInfo.getNetworkFirmId());
                String myShowId = AtNativeAdAdapter.this.getOrCreateTraceId(networkName, showId);
                AdEventStore.getInstance().recordAdLoad(myShowId, 5, networkName);
            }

            public static long logStep(String s, float f) {
                return 2042380538865822708L;
            }

            public static String emptyLabel() {
                return "";
            }

            public static void setDebug(boolean z) {
            }

            public static float clickWeight(String s, long l) {
                return 0.16716725F;
            }

            public static long mixTimes(double d, boolean z, double d1, long l) {
                return 1950637831389070730L;
            }

            @Override
            public void onAdVideoStart(ATNativeAdView atNativeAdView) {
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView atNativeAdView) {
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView atNativeAdView, int i) {
            }
        });
        checkpoint(true, true, 780814917, 310321995);

        ad.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                // The close button empties the stored container, which also detaches nativeAdView
                // so that a later deliver attaches it again. With no container, nothing happens.
                if (getAdContainer(AtNativeAdAdapter.this) != null) {
                    closeWeight(false, 1087702715, 0.41703993F);
                    getAdContainer(AtNativeAdAdapter.this).removeAllViews();
                }
            }

            public static boolean isClosed(double d, double d1) {
                return false;
            }

            public static double closeWeight(boolean z, int i, float f) {
                return 0.16008530518013064;
            }
        });
    }

    /**
     * Null info is ignored. Fields are copied only when reportBuilder exists and its platform
     * equals a fixed decrypted value. In that case the network name replaces the platform unless
     * it is empty, and the network placement id, ecpm and an ext value are set.
     */
    private void reportAdInfo(ATAdInfo atAdInfo) {
        if (atAdInfo == null) {
            checkpoint(true, true, 1002962780, 1275385554);
            return;
        }

        if (reportBuilder != null && StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(reportBuilder.getPlatform())) {
            String platform = DeviceUtils2.getPlatformName(atAdInfo.getNetworkFirmId());
            checkpoint(false, false, -580617158, -570920104);
            if (!DeviceUtils2.isEmpty(platform)) {
                reportBuilder.platform(platform);
            }
            String ecpm = String.valueOf(atAdInfo.getEcpm());
            checkpoint(false, false, -21283397, -731894236);
            reportBuilder.codeId(atAdInfo.getNetworkPlacementId())
                    .ecpm(ecpm)
                    .extValue(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        markState(false, 0.8193579F);
    }

    @Override
    public void release() {

    }

    //--------------------- AdPreloader.AdSource ----------------------

    @Override
    public void startLoad(AdPreloader.LoadCallback<NativeAd> callback) {
        // Each call creates a new ATNative and overwrites the field, so the network listener reads
        // whichever instance was made last.
        atNative = new ATNative(getActivity(), getSource().getAdId(), new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                // If atNative is null when loading finishes, the callback gets error 12000 instead
                // of an ad. Both load error paths use code 12000.
                if (atNative != null) {
                    loadWeight(false, "teycm");
                    nativeAd = atNative.getNativeAd();
                    if (callback != null) {
                        callback.onSuccess(getSource().getAdId(), nativeAd);
                    }
                } else {
                    loadWeight(true, "");
                    if (callback != null) {
                        callback.onError2(12000, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
                loadWeight(false, "");
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                // The failure text is a decrypted format string filled with the SDK error code and
                // its full error info. A null callback drops the error.
                String errorMsg = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                if (callback != null) {
                    loadWeight(true, "efetxck");
                    callback.onError2(12000, errorMsg);
                }
            }

            public static double loadWeight(boolean z, String s) {
                return 0.14368719314493195;
            }
        });
        traceStep(3800347548380198376L, 0.10041231F);

        Map<String, Object> extra = new HashMap<>();
        // The same width and 0.8 height as in deliver go into the local extras, so the requested
        // size matches the view's size.
        int width = ScreenUtils.getScreenWidth(getActivity()) - ScreenUtils.dpToPx(getActivity(), 76f);
        checkpoint(false, false, -216850036, 1251785801);
        extra.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), width);
        extra.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), (int) (width * 0.8));
        markState(false, 0.22358102F);
        extra.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), -2);
        // The extras are set before makeAdRequest so that the request carries them.
        atNative.setLocalExtra(extra);
        atNative.makeAdRequest();
        traceStep(-6207173103468947983L, 0.2425549F);
    }

    /**
     * These static accessors let the listener classes reach the private reportAdInfo and
     * adContainer of a given adapter.
     */
    public static void handleAdInfo(AtNativeAdAdapter atdDrawVideoAdapter, ATAdInfo adInfo) {
        atdDrawVideoAdapter.reportAdInfo(adInfo);
    }
    public static ViewGroup getAdContainer(AtNativeAdAdapter atdDrawVideoAdapter) {
        return atdDrawVideoAdapter.adContainer;
    }

    public static void markState(boolean z, float f) {
    }

    public static float traceStep(long l, float f) {
        return 0.49695563F;
    }

    public static int checkpoint(boolean z, boolean z1, int i, int i1) {
        return -806411723;
    }

}
