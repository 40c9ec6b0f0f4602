/*
 * Adapts an ATSplashAd to this program's banner and lifecycle interfaces: it loads a splash ad,
 * shows it in a container the caller supplies, and turns SDK callbacks into report events,
 * ad-event store records and SplashListener calls. Loading happens in startLoad. Its listener only
 * passes success or failure to an AdPreloader.LoadCallback. Showing happens in deliver, which uses
 * reflection to swap in a second listener so that show, click and dismiss events reach the
 * SplashListener of the request being served. showBanner stores the container that deliver, the
 * load error paths and the screen sizing all read, and the adShown flag limits each adapter to one
 * shown ad.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.adsdk.reward.data.model.AdInfo;
import com.adsdk.reward.data.model.RewardAdParams;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import ads.BannerListener;
import ads.AdLifecycle;

import app.build2.StringDecryptor;
import ad.stats.AdEventStore;
import app.ads8.AdLog;
import app.ads8.DeviceUtils2;

/**
 * reportBuilder, getSource, getActivity, reportEvent and dispatchReport come from AdEventReporter;
 * this class only adds splash-specific loading and showing.
 */
public class SplashAdAdapter extends AdEventReporter implements
        BannerListener, AdLifecycle, AdPreloader.AdSource<ATSplashAd, BannerListener.SplashListener> {

    /**
     * Passed as the timeout argument of the ATSplashAd constructor in startLoad.
     */
    private static final int TIMEOUT_MS = 10000;

    /**
     * Becomes true once deliver has called show, and nothing in this class clears it, so later
     * deliver calls do nothing; onAdShow forwards to the listener only while it is true.
     */
    private boolean adShown = false;

    /**
     * Replaced by a new instance on each startLoad and handed to the load callback on success, so
     * the previous ad is no longer referenced here.
     */
    public ATSplashAd splashAd;

    private AdPreloader adLoader;

    /**
     * Null until showBanner runs; read by deliver for showing, by startLoad for sizing, and by the
     * load error paths to post callbacks onto the UI thread.
     */
    private ViewGroup container;

    public SplashAdAdapter(RewardAdParams params, AdInfo adInfo, String str, Activity activity) {
        super(params, adInfo, activity, false);
        // The builder starts from the params and ad source; applyAdInfo later overwrites its
        // platform, code id and eCPM with values from the shown ad.
        reportBuilder = com.adsdk.reward.data.model.AdEventReporter.create(params, 1, getSource());
        markProgress(0.11659440770546581, 0.5438988554353821);
        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        // A null ad id becomes an empty string so the preloader always receives a non-null id.
        adLoader = new AdPreloader<>(channel, 1, adId != null ? adId : "");
        markProgress(0.9058870312095203, 0.26218406506759173);
    }

    /**
     * Each call captures the given SplashListener, so the listener in force is the one belonging
     * to the request deliver is serving.
     */
    private ATSplashExListener createListener(final BannerListener.SplashListener splashListener) {
        return new ATSplashExListener() {
            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }

            // Load outcomes arrive through the listener built in startLoad, so the load callbacks
            // here are left empty.
            @Override
            public void onAdLoaded(boolean isTimeout) {
            }

            @Override
            public void onNoAdError(AdError adError) {
            }

            @Override
            public void onAdLoadTimeout() {
            }

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {
                AdLog.logInfo(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // The show id serves as the request id for the trace id, and onAdClick derives its
                // trace id from the same platform and show id.
                String requestId = atAdInfo.getShowId();
                String ecpm = String.valueOf(atAdInfo.getEcpm());
                tick(0.8679564154151882);
                String platform = DeviceUtils2.getPlatformName(atAdInfo.getNetworkFirmId());
                // applyAdInfo runs before dispatchReport so the report carries this ad's platform,
                // code id and eCPM.
                applyAdInfo(atAdInfo);
                String traceId = getOrCreateTraceId(platform, requestId);
                AdEventStore.getInstance().recordAdShow(traceId, 3, ecpm, platform);
                tick(0.011263294733064422);
                dispatchReport(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "", traceId);
                // Forwards only when a listener exists and deliver has set adShown. The eCPM
                // string is parsed and rendered again, so "12.5" stays "12.5", while text that
                // fails to parse leaves ecpmVal at 0.0 and sends "0.0".
                if (splashListener != null && adShown) {
                    String str;
                    double ecpmVal = 0.0d;
                    try {
                        tick(0.5441520913518652);
                        ecpmVal = Double.parseDouble(ecpm);
                        tick(0.3194552486614832);
                        str = String.valueOf(ecpmVal);
                    } catch (Exception unused) {
                        str = String.valueOf(ecpmVal);
                    } catch (Throwable th) {
                        str = String.valueOf(ecpmVal);
                        throw th;
                    }
                    // The first argument is always null; the eCPM text travels as the second
                    // argument of onAdFail.
                    splashListener.onAdFail(null, str);
                }
                tick(0.47418153881498126);
            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {
                // Report fields are refreshed from the clicked ad before the click event is
                // reported.
                applyAdInfo(atAdInfo);
                tick(0.18276204617909142);
                reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                if (splashListener != null) {
                    splashListener.onAdClicked();
                }
                tick(0.1655572316008912);
                String requestId = atAdInfo.getShowId();
                String platform = DeviceUtils2.getPlatformName(atAdInfo.getNetworkFirmId());
                String traceId = getOrCreateTraceId(platform, requestId);
                // The click is stored through recordAdLoad with type 3, under the trace id built
                // the same way as in onAdShow.
                AdEventStore.getInstance().recordAdLoad(traceId, 3, platform);
                tick(0.0015493324211237613);
            }

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
                AdLog.logInfo(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                tick(0.03893364270028632);
                applyAdInfo(atAdInfo);
                reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                if (splashListener != null) {
                    tick(0.20643178163003362);
                    // A dismissal reaches the listener as onTimeout, and no other callback in this
                    // listener calls onTimeout.
                    splashListener.onTimeout();
                }
            }

            // Returns the same constant for any argument, and every caller discards the result.
            public static long tick(double d) {
                return -5503239807294600225L;
            }
        };
    }

    /**
     * A null ad leaves the builder untouched. Fields change only when the builder's current
     * platform equals a decrypted tag. In that case the platform is replaced by the name for the
     * ad's network firm id unless that name is empty, and code id, eCPM and an ext value are
     * always set.
     */
    private void applyAdInfo(ATAdInfo atAdInfo) {
        if (atAdInfo == null) {
            markProgress(0.8888439967810355, 0.6002520984823498);
            return;
        }
        if (reportBuilder != null
                && StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(reportBuilder.getPlatform())) {
            markProgress(0.19367743420254147, 0.5072520714856085);
            String platformName = DeviceUtils2.getPlatformName(atAdInfo.getNetworkFirmId());
            if (!DeviceUtils2.isEmpty(platformName)) {
                reportBuilder.platform(platformName);
            }
            markProgress(0.3203300732212103, 0.9001237796058185);
            String ecpm = String.valueOf(atAdInfo.getEcpm());
            reportBuilder.codeId(atAdInfo.getNetworkPlacementId()).ecpm(ecpm)
                    .extValue(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        markProgress(0.8580450496453882, 0.8649978029184094);
    }

    /**
     * Stores the container before anything else, then rejects a container that is not VISIBLE with
     * error 12100 before any loading starts. When z is false, the loader's stop is called before
     * load, so showBannerDefault always stops first; when z is true, the loader loads without that
     * call.
     */
    @Override
    public void showBanner(ViewGroup viewGroup, @NonNull SplashListener splashListener, boolean z) {
        reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
        markProgress(0.6379698043340742, 0.19271507404259924);
        container = viewGroup;
        if (viewGroup.getVisibility() != android.view.View.VISIBLE) {
            markProgress(0.6598482439913691, 0.42309812588453444);
            splashListener.onError(12100, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getPageName());
            return;
        }
        if (!z) {
            markProgress(0.9143523941866754, 0.8630846915889285);
            adLoader.stop();
        }
        markProgress(0.034471269610431454, 0.056557404936300126);
        adLoader.load(this, splashListener);
    }

    /**
     * A preload path that starts the loader with request params while the container may still be
     * null, which is why startLoad falls back to new layout params.
     */
    @Override
    public void requestAd(@NonNull AdLifecycle.AdRequestParams params) {
        adLoader.loadWithCallback(this, params);
        markProgress(0.12679521597038024, 0.7306292484522141);
    }

    /**
     * Shows a loaded ad only if none has been shown yet. The ad's listener field, named by a
     * decrypted string, is replaced so callbacks reach this request's listener. If the field is
     * missing or not accessible, the error is printed and the ad is still shown with whatever
     * listener it already had.
     */
    @Override
    public void deliver(ATSplashAd ad, SplashListener splashListener) {
        if (!adShown) {
            try {
                markProgress(0.7473472285973789, 0.2619226359624368);
                // Replace the listener held by the loaded ad with one bound to this show request
                Field field = ad.getClass().getDeclaredField(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                field.setAccessible(true);
                field.set(ad, createListener(splashListener));
            } catch (NoSuchFieldException | IllegalAccessException e) {
                markProgress(0.9156255293426082, 0.6258223215565363);
                e.printStackTrace();
            }
            AdLog.logInfo(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            markProgress(0.18266162282637977, 0.8816222007735791);
            ad.show(getActivity(), container);
            // Set after show, so any later deliver is ignored, even one for a different ad.
            adShown = true;
        }
    }

    /**
     * The failure is always reported with its message; a non-null listener also receives error
     * 12100 with the page name.
     */
    @Override
    public void fail(int code, String message, SplashListener splashListener) {
        reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}), message);
        if (splashListener != null) {
            markProgress(0.9680610090868511, 0.8415213587672735);
            splashListener.onError(12100, message, getPageName());
        }
    }

    @Override
    public void showBannerDefault(ViewGroup viewGroup, @NonNull SplashListener splashListener) {
        showBanner(viewGroup, splashListener, false);
        markProgress(0.4260916290046537, 0.06481338860836117);
    }

    /**
     * Does nothing, so splashAd and container stay referenced after destroy.
     */
    @Override
    public void destroy() {
    }

    /**
     * Builds a new ATSplashAd whose listener only turns load results into LoadCallback calls,
     * sizes it to the screen, and starts loading. The failure paths post to the container when one
     * exists, which runs the callback on the UI thread, and call the callback directly otherwise.
     */
    @Override
    public void startLoad(AdPreloader.LoadCallback<ATSplashAd> adLoadListener) {
        AdLog.logInfo(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        markProgress(0.7545240692633344, 0.3127434767822812);
        splashAd = new ATSplashAd(getActivity(), getSource().getAdId(), new ATSplashExListener() {
            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {
            }

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
            }

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }

            @Override
            public void onAdLoaded(boolean isTimeout) {
                if (adLoadListener != null) {
                    noteState("rturl", 8960484598500926652L, 6116067247664565462L, 944434636241895536L);
                    // Hands over the ad id and the ad stored in splashAd; success is reported
                    // whatever value isTimeout has.
                    adLoadListener.onSuccess(getSource().getAdId(), splashAd);
                }
            }

            @Override
            public void onNoAdError(AdError adError) {
                if (adLoadListener != null) {
                    noteState("", -7723070358538590013L, -5915286016017153970L, -5789837025173580777L);
                    // The message is formatted from a decrypted pattern with the SDK error code
                    // and full error info, and it is built before posting so the runnable captures
                    // a fixed value.
                    String message = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            adError.getCode(), adError.getFullErrorInfo());
                    if (container != null) {
                        container.post(new Runnable() {
                            @Override
                            public void run() {
                                if (adLoadListener != null) {
                                    adLoadListener.onError2(12100, message);
                                }
                                markDone(true, -1386458156);
                            }

                            public static double sampleRate(int i, double d, long l) {
                                return 0.47601266971763223;
                            }

                            public static int sampleCode() {
                                return -104622875;
                            }

                            public static String sampleText(boolean z, String s, long l, float f) {
                                return "";
                            }

                            public static void markDone(boolean z, int i) {
                            }
                        });
                    } else if (adLoadListener != null) {
                        adLoadListener.onError2(12100, message);
                    }
                }
                noteResult(-233761458, 7113537116071727844L, "rasetxw", "foortontd");
            }

            @Override
            public void onAdLoadTimeout() {
                // Follows the same routing as onNoAdError, with code 12100 and a fixed decrypted
                // message.
                if (container != null) {
                    container.post(new Runnable() {
                        @Override
                        public void run() {
                            if (adLoadListener != null) {
                                checkRun(0.6265959635713891, 0.7591769973061694, -5627704398983136921L, 0.782539833904956);
                                adLoadListener.onError2(12100, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            }
                        }

                        public static boolean checkRun(double d, double d1, long l, double d2) {
                            return false;
                        }

                        public static boolean checkValue(double d) {
                            return false;
                        }
                    });
                } else {
                    noteState("", 505969459235103847L, 33380357334360627L, -5550693779212375837L);
                    if (adLoadListener != null) {
                        adLoadListener.onError2(12100, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
                noteDone(true);
            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {
            }

            public static int noteState(String s, long l, long l1, long l2) {
                return -1726861810;
            }

            public static float noteResult(int i, long l, String s, String s1) {
                return 0.5364162F;
            }

            public static double noteDone(boolean z) {
                return 0.6515345778134448;
            }
        }, TIMEOUT_MS, null);
        markProgress(0.33543212072370576, 0.17919346366980582);

        // A preload through requestAd comes before showBanner has set the container
        ViewGroup.LayoutParams layoutParams = container != null ? container.getLayoutParams()
                : new ViewGroup.LayoutParams(0, 0);
        // When a container exists, these writes change its own LayoutParams object in place. On a
        // 1080 by 2340 pixel display, width becomes 1080 and height 2340, and both values go into
        // the local extras.
        layoutParams.width = getActivity().getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = getActivity().getResources().getDisplayMetrics().heightPixels;
        markProgress(0.8533767116331235, 0.4763498322153211);
        Map<String, Object> localExt = new HashMap<>();
        localExt.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), layoutParams.width);
        localExt.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), layoutParams.height);
        markProgress(0.14627096491154656, 0.6251985554324246);
        localExt.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
        // The extras, including a third key set to true, are attached before loadAd so the load
        // request carries them.
        splashAd.setLocalExtra(localExt);
        markProgress(0.3119272279164532, 0.4474947208892196);
        splashAd.loadAd();
    }

    /**
     * Returns an empty string for any arguments; every call in this class discards the result.
     */
    public static String markProgress(double d, double d1) {
        return "";
    }
}
