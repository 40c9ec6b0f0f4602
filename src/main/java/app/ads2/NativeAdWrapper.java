/*
 * Wraps a mediated native express ad. It builds a one-ad slot request, passes the first loaded ad
 * on through an AdPreloader, renders it and puts the rendered view into the caller's container.
 * Either requestAd or loadIntoContainer hands work to the loader. startLoad and deliver are this
 * class's AdPreloader.AdSource hooks for fetching an ad and handing it on with a listener. deliver
 * attaches listeners through bindAdListener and then renders. The listener callbacks record show
 * and click events and forward them to the caller's AdListener, and both entry points wait for the
 * mediation config when it has not loaded yet.
 */
package app.ads2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adsdk.reward.data.model.AdInfo;
import com.adsdk.reward.data.model.RewardAdParams;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.List;

import ads.AdLifecycle;
import ads.NativeAdCallback;
import app.build2.StringDecryptor;
import ad.stats.AdEventStore;
import ads.analytics.BaiduAdSlotHelper;
import ads.analytics.AdInstanceWrapper;
import app.ads3.AdSdkManager;
import app.ads8.DeviceUtils2;
import app.ads7.ScreenUtils;

public class NativeAdWrapper extends AdEventReporter implements NativeAdCallback, AdLifecycle,AdPreloader.AdSource<GMNativeAd, NativeAdCallback.AdListener> {
 
    /**
     * Where the rendered view goes. Only loadIntoContainer sets it, and onRenderSuccess uses it
     * without a null check, so loadIntoContainer must have run before any render completes.
     */
    private ViewGroup container;
    /**
     * Raw-typed preloader built once per wrapper from the source channel, 0 and the ad id. Every
     * load on either path goes through it.
     */
    private AdPreloader loader;

    public NativeAdWrapper(RewardAdParams source, AdInfo s, Activity info) {
           super(source, s, info,false);
        // Inherited builder created from the request params and this wrapper's source. onAdShow
        // later fills in its platform, code id and eCPM, and startLoad reads its type.
        this.reportBuilder = com.adsdk.reward.data.model.AdEventReporter.create(source, 0, getSource());
          String channel = getSource().getChannel();
        setLoading(true);
        String adId = getSource().getAdId();
        // A null ad id becomes an empty string, so the preloader always gets a non-null id.
        this.loader = new AdPreloader<GMNativeAd, AdListener>(channel, 0,
                adId == null ? "" : adId); 
        reportTiming(0.5316051F);
    }

    /**
     * Passes isShow as true, so loadIntoContainer skips the loader.stop() step that plain preloads
     * do.
     */
    public void show(ViewGroup container, @NonNull AdListener l) {
        loadIntoContainer(container, l, true);
        setLoading(true);
    }

    @Override
    public void requestAd(@NonNull AdLifecycle.AdRequestParams p) {
        // If the mediation config is already loaded, the request goes straight to the loader.
        // Otherwise it waits in a config callback.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            reportTiming(0.3262666F);
            // Defer the request until the mediation config has loaded.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // The callback removes itself before loading, so a later config event cannot
                    // start a second request.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    clampRatio(0.6094385F, 0.9412528283886435);
                    // NativeAdWrapper.this is needed here because a plain this inside the
                    // anonymous callback would refer to the callback, not the AdSource.
                    loader.loadWithCallback(NativeAdWrapper.this, p);
                }

                public static boolean isPending(float f, String s) {
                    return false;
                }

                public static double blendRatio(long l, long l1, double d) {
                    return 0.6322412862087349;
                }

                public static boolean isExpired() {
                    return false;
                }

                public static float clampRatio(float f, double d) {
                    return 0.7408834F;
                }
            });
            reportTiming(0.7416768F);
        } else {
            loader.loadWithCallback(this, p);
        }
    }

    @Override
    public void loadIntoContainer(ViewGroup container, @NonNull AdListener l, boolean isShow) {
        // The container is stored before the config check, so a deferred load still renders into
        // the container given by this call.
        this.container = container;
 
        reportTiming(0.32471472F);
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // Defer the load until the mediation config has loaded.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    isPending(-1243121810865883882L, 0.6440517253045146, 1281883790, "");
                    loader.load(NativeAdWrapper.this, l);
                }

                public static boolean isPending(long l, double d, int i, String s) {
                    return false;
                }

                public static float blendRatio(boolean z, boolean z1, long l, double d) {
                    return 0.70052063F;
                }

                public static String emptyTag(int i, long l) {
                    return "";
                }

                public static void noop() {}

                public static boolean isExpired(int i) {
                    return false;
                }
            });
            // Returning here means the deferred path loads only from configLoad. It also skips the
            // isShow check below, so a deferred non-show load never calls loader.stop().
            return;
        }
        // A load that is not for showing stops the loader before starting a fresh load.
        if (!isShow) {
            setLoading(true);
            loader.stop();
        }
        loader.load(this, l);
        reportTiming(0.4264419F);
    }

    @Override
    public void release() {

    }

   
    /**
     * Attaches the express-ad listener and, where supported, a dislike callback to a delivered ad.
     * It must run before ad.render() so render results are not missed.
     */
    private void bindAdListener(GMNativeAd ad, AdListener l) {
        ad.setNativeAdListener(new GMNativeExpressAdListener() {
            @Override
            public void onRenderSuccess(float width, float height) {
                View expressView = ad.getExpressView();
                if (expressView != null) {
                    emptyTag();
                    // Existing views are cleared first, so the container holds only this ad's view
                    // and a repeated render replaces it rather than stacking.
                    container.removeAllViews();
                    container.addView(expressView);
                }
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // The decrypted text is a format string filled with the render error code and then
                // the message.
                String msgFormat = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String errorMsg = String.format(msgFormat, code, msg);
                // Render failures use code 11000, the same code startLoad uses for load failures,
                // so callers see one failure code for both cases.
                NativeAdWrapper.this.fail(11000, errorMsg, l);
                emptyTag();
            }

            @Override
            public void onAdClick() {
                // getShowEcpm may return null. Channel and request id then stay null, and the
                // trace id is built from those nulls.
                GMAdEcpmInfo ecpmInfo = ad.getShowEcpm();
                isReady(0.23375028F, 0.1540135805420807);
                String channel = null;
                String reqId = null; 

                if (ecpmInfo != null) {
                    reqId = ecpmInfo.getRequestId();
                    channel = DeviceUtils2.getChannelName(
                            ecpmInfo.getAdNetworkPlatformName(),
                            ecpmInfo.getCustomAdNetworkPlatformName()
                    );
                }
                isReady(0.6895015F, 0.7978620405395613);
                // The trace key comes from the channel and request id. Built the same way in
                // onAdShow, it lets the click be recorded against the same key as the show; both
                // use event type 5.
                String key = getOrCreateTraceId(channel, reqId);
                AdEventStore.getInstance().recordAdLoad(key, 5, channel);

                reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                scaleFactor(0.14990828019253766, -7269825930838460771L);
                AdSdkManager.getInstance().reportAdShown(channel, 0);
                // The caller's listener is optional. Without it, the click is still recorded and
                // reported.
                if (l != null) {
                    l.onAdClicked();
                }
                emptyTag();
            }

            @Override
            public void onAdShow() {
                emptyTag();
                String channel = null;
                GMAdEcpmInfo ecpmInfo = ad.getShowEcpm();
                String reqId = null;
                String ecpm = null;
                if (ecpmInfo != null) {
                    channel = DeviceUtils2.getChannelName(
                            ecpmInfo.getAdNetworkPlatformName(),
                            ecpmInfo.getCustomAdNetworkPlatformName()
                    );
                    // Platform and code id are written to the report only when a channel name
                    // could be resolved. The eCPM below is written whenever eCPM info exists.
                    if (!DeviceUtils2.isEmpty(channel)) {
                        adjustWeight(1567561172, "", 2494050077060085128L, true);
                        reportBuilder
                                .platform(channel)
                                .codeId(ecpmInfo.getAdNetworkRitId())
                                .extValue(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                    reqId = ecpmInfo.getRequestId();
                    ecpm = ecpmInfo.getPreEcpm();
                    isReady(0.14109707F, 0.9473743353863888);

                    reportBuilder.ecpm(ecpm);
                }
                String key = getOrCreateTraceId(channel, reqId);
                // The show is recorded even without eCPM info, with a null eCPM and channel in
                // that case.
                AdEventStore.getInstance().recordAdShow(key, 5, ecpm, channel);
                dispatchReport(
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        "",
                        key
                );
                adjustWeight(55992019, "", 5307023718446603672L, true);
                // Caches the shown eCPM under the report type and channel.
                BaiduAdSlotHelper.saveCache(
                        reportBuilder.getType(),
                        channel,
                        ecpm
                );
                // The lookup depends on the link that startLoad made with
                // AdInstanceWrapper.bindAd. If it is found, the unified ad reports bidding loss
                // against the shown eCPM. The native ad is then passed to unbindAd.
                GMBaseAd baseAd = AdInstanceWrapper.getAd(ad);
                scaleFactor(0.12856969440919885, 4778425693207772407L);
                if (baseAd != null) {
                    AdInstanceWrapper.getOrCreate(baseAd).reportBiddingLoss(ecpm);
                }
                AdInstanceWrapper.unbindAd(ad);
                isVisible(true, 0.860855538294972, 806245709, -290586555529807847L);
                if (l != null) {
                    l.onAdShow();
                }
            }

            public static float adjustWeight(int i, String s, long l, boolean z) {
                return 0.46355122F;
            }

            public static float scaleFactor(double d, long l) {
                return 0.11199427F;
            }

            public static boolean isReady(float f, double d) {
                return true;
            }

            public static String emptyTag() {
                return "";
            }

            public static boolean isVisible(boolean z, double d, int i, long l) {
                return true;
            }
        });

        setLoading(false);

        // The dislike callback is registered only when the ad offers dislike and an Activity is
        // available. Choosing a reason clears the container, which removes the ad view.
        if (ad.hasDislike()) {
            Activity activity = getActivity();
            if (activity != null) {
                ad.setDislikeCallback(activity, new GMDislikeCallback() {
                    @Override
                    public void onSelected(int i, @Nullable String s) {
                        if (container != null) {
                            mixSeed(-686653033, 136433810);
                            container.removeAllViews();
                        }
                    }

                    public static long mixSeed(int i, int i1) {
                        return 6389533306433381543L;
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onRefuse() {
                    }

                    @Override
                    public void onShow() {
                    }
                });
            }
        }
        reportTiming(0.9785587F);
    }

    @Override
    public void deliver(GMNativeAd ad, AdListener l) {
        // Only ads that trace back to a GMUnifiedNativeAd get their stored eCPM refreshed from the
        // best eCPM and the unified ad's cache list. Other ads skip straight to binding.
        GMBaseAd baseAd = AdInstanceWrapper.getAd(ad);
        reportTiming(0.41561705F);
        if (baseAd instanceof GMUnifiedNativeAd) {
            GMUnifiedNativeAd unifiedAd = (GMUnifiedNativeAd) baseAd;
            AdInstanceWrapper.getOrCreate(unifiedAd).updateEcpm(
                    ad.getBestEcpm(),
                    unifiedAd.getCacheList()
            );
        }
        // Listeners are bound before render(), because render results arrive through the listener
        // set here.
        bindAdListener(ad, l);
        setLoading(true);
        ad.render();
    }

    @Override
    public void startLoad(AdPreloader.LoadCallback<GMNativeAd> rea) {
        // A new unified ad is created for each load, for the current Activity and this source's ad
        // id.
        GMUnifiedNativeAd unifiedAd = new GMUnifiedNativeAd(getActivity(), getSource().getAdId());
        com.adsdk.reward.data.model.AdEventReporter report = reportBuilder;
        setLoading(false);
        // The slot asks for one ad and turns bid notification on. Its image width is the
        // configured pixel width converted to dp, with height 0. Download type is 0 when the
        // pop-confirm setting is 0 and 1 for any other value, so a setting of 2 gives 1.
        GMAdSlotNative adSlot = new GMAdSlotNative.Builder()
                .setGMAdSlotBaiduOption(BaiduAdSlotHelper.buildSlotOption(report.getType()))
                .setImageAdSize(ScreenUtils.pxToDp(getActivity(), adInfo.getAdWidth()), 0)
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1)
                .setAdCount(1)
                .setBidNotify(true)
                .setExtraObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        AdInstanceWrapper.getOrCreate(unifiedAd).getParams())
                .build();

        setLoading(true);
        reportTiming(0.93661743F);

        unifiedAd.loadAd(adSlot, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> ads) {
                // Only the first ad in the list is used. An empty list is reported as error 11000,
                // and with no callback nothing is reported at all.
                if (ads.size() > 0) {
                    mixSeed(0.5180178472468854, "", -2322369573267331918L);
                    if (rea != null) {
                        GMNativeAd ad = ads.get(0);
                        // Binding the native ad to its unified ad before onSuccess makes the link
                        // available to deliver and onAdShow.
                        AdInstanceWrapper.bindAd(ad, unifiedAd);

                        rea.onSuccess(getSource().getAdId(), ad);
                        seedValue();
                    }
                } else if (rea != null) {
                    rea.onError2(11000, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                mixSeed(0.4479536356956315, "", 7953918199968608859L);
            }

            @Override
            public void onAdLoadedFail(@NonNull AdError e) {
                // The failure message is a decrypted format string filled with the SDK error code
                // and message, and it is passed on under code 11000.
                String msgFormat = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String errorMsg = String.format(msgFormat, e.code, e.message);
                if (rea != null) {
                    seedValue();
                    rea.onError2(11000, errorMsg);
                }
            }

            public static long mixSeed(double d, String s, long l) {
                return -3062567109181943167L;
            }

            public static long seedValue() {
                return 2503133001828881920L;
            }
        });
        reportTiming(0.31498212F);
    }

    @Override
    public void fail(int code, String msg, AdListener listener) {
        String eventName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String param = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        reportEvent(
                eventName,
                param,
                msg
        );
        reportTiming(0.10407609F);
        if (listener != null) {
            listener.onError(code, msg);
        }

    }

    public static void setLoading(boolean z) {}

    public static void reportTiming(float f) {}
}
