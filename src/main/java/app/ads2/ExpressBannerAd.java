/*
 * Loads one express banner ad through the ad SDK and puts its rendered view into a container that
 * the caller supplies, passing lifecycle events to an ExpressAdCallback and logging them through
 * the inherited reportEvent. loadExpress is the entry point: it checks the SDK manager, creates
 * the TTAdNative, sets up a report builder and, for render type 1 only, calls loadBannerAd. That
 * method requests an ad with the slot from buildAdSlot, stores the first ad returned in the
 * expressAd field, wires interaction, dislike and optional download listeners through
 * bindExpressAd, and then calls render(). The rendered view reaches the container only in
 * onRenderSuccess, and release destroys the stored ad.
 */
package app.ads2;

import ads.AdLoader;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.ads3.AdSdkManager;
import app.ads7.ScreenUtils;
import app.build2.StringDecryptor;

import com.adsdk.reward.data.model.AdInfo;
import com.adsdk.reward.data.model.RewardAdParams;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * Implements the AdLoader contract through loadExpress and release; the base class, built here
 * with a false flag, supplies getSource, getActivity, adInfo, reportBuilder and the reporting
 * methods.
 */
public class ExpressBannerAd extends AdEventReporter implements AdLoader {

    /**
     * Created on the first loadExpress call that finds an ad manager, and reused by later loads.
     */
    private TTAdNative adNative;
    /**
     * Holds the most recently loaded ad, replaced on each successful load; release acts only on
     * this instance.
     */
    private TTNativeExpressAd expressAd;

    public ExpressBannerAd(RewardAdParams requestContext, AdInfo adContext, Activity activity) {
        super(requestContext, adContext, activity, false);
        placeholder();
    }

    /**
     * Static bridge so the anonymous load listener can call the private bindExpressAd on the outer
     * instance.
     */
    public static void showExpressAd(ExpressBannerAd expressBannerAd, TTNativeExpressAd expressAd, ViewGroup container, AdLoader.ExpressAdCallback listener) {
        expressBannerAd.bindExpressAd(expressAd, container, listener);
    }

    /**
     * Requests exactly one ad with deep links allowed; the accepted express size is set only for
     * render type 1, which is the only type loadExpress sends here.
     */
    private AdSlot buildAdSlot(RewardAdParams requestContext, String codeId) {
        AdSlot.Builder builder = new AdSlot.Builder();
        setLoadingState(false);
        AdSlot.Builder builder1 = builder.setCodeId(codeId).setAdCount(1);
        placeholder();
        AdSlot.Builder builder2 = builder1.setSupportDeepLink(true);
        if (getSource().getRenderType() == 1) {
            // Only the width is converted with ScreenUtils.pxToDp; the height from the request
            // parameters is passed to the builder unconverted.
            int i = ScreenUtils.pxToDp(getActivity(), requestContext.getAdWidth());
            placeholder();
            builder2.setExpressViewAcceptedSize(i, requestContext.getAdHeight());
        }
        placeholder();
        return builder2.build();
    }

    /**
     * Static setter used from the load callback; it returns the value it stored.
     */
    public static TTNativeExpressAd setExpressAd(ExpressBannerAd expressBannerAd, TTNativeExpressAd expressAd) {
        expressBannerAd.expressAd = expressAd;
        return expressBannerAd.expressAd;
    }

    /**
     * Must run before render() so that the render callbacks are already attached when rendering
     * completes.
     */
    private void bindExpressAd(TTNativeExpressAd expressAd, ViewGroup container, AdLoader.ExpressAdCallback listener) {
        expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int i) {
                reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                computeScale(0.4364787103977291, -1478153951, "");
                listener.onAdClicked();
            }

            @Override
            public void onAdShow(View view, int i) {
                reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                getCode();
                listener.onAdShow();
                // Reports the result for the source's channel with code 2 once the ad has been
                // shown.
                onResultCode(getSource().getChannel(), 2);
            }

            @Override
            public void onRenderFail(View view, String s, int i) {
                reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), s);
                computeScale(0.9056267602597491, -1470495957, "");
                // Render failures reach the caller with the same 2200 code as load failures, so
                // the caller cannot tell them apart by code.
                listener.onError(2200, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Clears any earlier banner so that the container holds only the newly rendered
                // view.
                container.removeAllViews();
                container.addView(view);
                getOffset("", 0.66405016f);
                listener.onAdReady();
            }

            public static void clear() {
            }

            public static float computeScale(double value, int seed, String tag) {
                return 0.67547405F;
            }

            public static int getCode() {
                return 243404154;
            }

            public static int getOffset(String tag, float value) {
                return -39923768;
            }

            public static float getAlpha(boolean enabled) {
                return 0.73105466F;
            }
        });
        placeholder();
        bindDislike(getActivity(), expressAd, container, listener);
        // Download callbacks are attached only when the ad's interaction type is 4; for any other
        // type, download progress is not reported.
        if (expressAd.getInteractionType() == 4) {
            placeholder();
            expressAd.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {
                }

                @Override
                public void onDownloadActive(long l, long l1, String s, String s1) {
                }

                @Override
                public void onDownloadPaused(long l, long l1, String s, String s1) {
                }

                @Override
                public void onDownloadFailed(long l, long l1, String s, String s1) {
                    reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), s, s1));
                    getDownloadCode(0.5766927f);
                }

                @Override
                public void onDownloadFinished(long l, String s, String s1) {
                    reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), s, s1));
                    getDownloadCode(0.8213595f);
                }

                @Override
                public void onInstalled(String s, String s1) {
                    reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), s, s1));
                }

                public static int getDownloadCode(float value) {
                    return -2094356443;
                }
            });
        }
        placeholder();
    }

    private void loadBannerAd(ViewGroup group, AdLoader.ExpressAdCallback listener) {
        // The request uses the inherited adInfo as the request parameters and the source's ad id
        // as the code id.
        adNative.loadBannerExpressAd(buildAdSlot(adInfo, getSource().getAdId()), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), s);
                checkFlag("", -3722112097628667499L, 0.20245029778404267, "");
                listener.onError(2200, s);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // A null or empty list is handled as a load failure with code 2200, so list.get(0)
                // below always has an element.
                if (list == null || list.size() == 0) {
                    computeId(-512642580);
                    listener.onError(2200, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    return;
                }
                formatText(0.3006242029136539, "", 0.6113645882777619);
                // Only the first ad is kept, since the slot asks for one ad.
                setExpressAd(ExpressBannerAd.this, list.get(0));
                showExpressAd(ExpressBannerAd.this, getExpressAd(ExpressBannerAd.this), group, listener);
                checkFlag("", 8670638764827936486L, 0.8577432159322684, "");
                // Rendering starts only after the listeners are bound; the outcome arrives through
                // onRenderSuccess or onRenderFail.
                getExpressAd(ExpressBannerAd.this).render();
            }

            public static boolean checkFlag(String tag, long seed, double value, String extra) {
                return false;
            }

            public static String buildKey(int index, boolean enabled, long start, long end) {
                return "";
            }

            public static long computeId(int seed) {
                return 115313514376206178L;
            }

            public static String formatText(double value, String tag, double scale) {
                return "";
            }
        });
        placeholder();
    }

    /**
     * Static getter matching setExpressAd, used by the anonymous listener.
     */
    public static TTNativeExpressAd getExpressAd(ExpressBannerAd expressBannerAd) {
        return expressBannerAd.expressAd;
    }

    private void bindDislike(Activity activity, TTNativeExpressAd ad, ViewGroup container, AdLoader.ExpressAdCallback callback) {
        // Without an activity, no dislike callback is set, so the user cannot close the ad through
        // the dislike dialog.
        if (activity == null) {
            return;
        }
        placeholder();
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int i, String enforceOptions, boolean isCustomOption) {
                // Choosing a dislike option removes the banner from the container and then tells
                // the caller, if one is set, that the ad closed.
                container.removeAllViews();
                getSummary(0.6514324f, 0.5684963f);
                AdLoader.ExpressAdCallback listener = callback;
                if (listener != null) {
                    listener.onAdClose();
                }
                getSummary(0.9233141f, 0.44092065f);
            }

            public static String getSummary(float first, float second) {
                return "";
            }

            public static boolean isEnabled() {
                return true;
            }

            @Override
            public void onCancel() {
            }
        });
        setLoadingState(true);
    }

    /**
     * Does nothing if no ad has loaded yet; after destroy the field still refers to the destroyed
     * ad.
     */
    @Override
    public void release() {
        if (expressAd != null) {
            placeholder();
            expressAd.destroy();
        }
    }

    @Override
    public void loadExpress(ViewGroup container, @NonNull AdLoader.ExpressAdCallback listener) {
        // Fails with 2200 before anything is created when the SDK has no ad manager, for example
        // if the SDK was not initialised.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            listener.onError(2200, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            placeholder();
            return;
        }
        // The native loader is built from the current activity only once, so later loads keep
        // using that first activity.
        if (adNative == null) {
            placeholder();
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        }
        // A new report builder is made for every load, so events from this load are reported
        // against the current source.
        reportBuilder = com.adsdk.reward.data.model.AdEventReporter.create(adInfo, 2, getSource());
        setLoadingState(true);

        // Only render type 1 is supported; any other type fails at once with code 2201, which sets
        // it apart from load and render errors.
        if (getSource().getRenderType() == 1) {
            loadBannerAd(container, listener);
        } else {
            setLoadingState(false);
            listener.onError(2201, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static String setLoadingState(boolean isLoading) {
        return "";
    }

    public static void placeholder() {
    }
}
