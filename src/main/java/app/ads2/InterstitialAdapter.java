/*
 * Adapts an AnyThink ATInterstitial to the ads layer's AdInstance and AdLifecycle contracts, with
 * an AdPreloader in front. show and requestAd hand this object to the AdPreloader built in the
 * constructor. As an AdSource, startLoad creates and loads an ATInterstitial and reports readiness
 * through the LoadCallback, and deliver shows a ready ad with a listener from createListener. That
 * listener forwards show, click and close to the AdCallback, records them in AdEventStore under a
 * trace key, and fills the inherited reportBuilder with network and eCPM data. Failures go through
 * fail, which reports the message and then calls onError with code 12300.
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
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ads.AdInstance;
import ads.AdLifecycle;

import ad.stats.AdEventStore;
import app.ads8.AdLog;
import app.ads8.DeviceUtils2;
import app.build2.StringDecryptor;

public class InterstitialAdapter extends AdEventReporter
        implements AdInstance,
        AdLifecycle,
        AdPreloader.AdSource<ATInterstitial, AdInstance.AdCallback> {

    /**
     * Each startLoad call replaces this with a new instance, and its load listener checks this
     * field for readiness before reporting success.
     */
    public ATInterstitial interstitial;
    /**
     * Created once in the constructor from the source's channel, type 3 and ad id; show and
     * requestAd both go through it.
     */
    private AdPreloader loader;
    public InterstitialAdapter(RewardAdParams source, AdInfo config, Activity activity) {
        super(source, config, activity, false);
        recordState(0.21983385F, 0.5332741F, true, true);
        // Replaces the reportBuilder set up by the superclass with one of type 3 built from the
        // same source.
        reportBuilder = com.adsdk.reward.data.model.AdEventReporter.create(source, 3, getSource());
        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        // A null ad id becomes an empty string, so AdPreloader always gets a non-null id.
        if (adId == null) adId = "";
        markStep(0.09383434F, 0.40179856282228643, -2836209717147093876L);
        loader = new AdPreloader<>(channel, 3, adId);
    }

    // Fills the report with the network, placement and eCPM of the ad that was shown or clicked.
    private void reportEcpm(ATAdInfo entity) {
        // A null ad info leaves the report exactly as it was.
        if (entity == null) {
            markStep(0.579022F, 0.973140091121075, 5237516094585210732L);
            return;
        }

        // The report is only filled when a builder exists and its current platform equals the
        // decrypted name; any other platform value is left alone.
        if (reportBuilder != null && StringDecryptor.decrypt(new byte[] {}, new byte[] {}).equals(reportBuilder.getPlatform())) {
            String platform = DeviceUtils2.getPlatformName(entity.getNetworkFirmId());
            // An empty platform name does not overwrite the platform already on the report.
            if (!DeviceUtils2.isEmpty(platform)) {
                buildKey(2718515959652438832L, 410710645, 5234740805338720387L, "");
                reportBuilder.platform(platform);
            }
            String ecpm = String.valueOf(entity.getEcpm());
            // codeId returns the reporter, so ecpm and extValue are chained onto the same object.
            com.adsdk.reward.data.model.AdEventReporter reporter = reportBuilder.codeId(entity.getNetworkPlacementId());
            buildKey(-8148244312046645738L, 583342829, 5576053060600703922L, "");
            reporter.ecpm(ecpm)
                    .extValue(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));

        }
    }

    /**
     * Builds the listener attached when an ad is shown; only click, show, close and video error do
     * any work, the other callbacks are empty. callback may be null: each direct use checks it,
     * and fail checks it too.
     */
    private ATInterstitialExListener createListener(final AdCallback callback) {
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {}

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo adInfo) {
                // The report is filled from this ad's info before the click event is reported.
                reportAdInfo(InterstitialAdapter.this, adInfo);
                nextStep();
                reportEvent(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), StringDecryptor.decrypt(new byte[] {}, new byte[] {}), "");
                if (callback != null) {
                    callback.onAdClicked();
                }
                String traceId = adInfo.getShowId();
                nextStep();
                String platformName = DeviceUtils2.getPlatformName(adInfo.getNetworkFirmId());

                // Click and show both derive their AdEventStore key from the show id and platform
                // name through getOrCreateTraceId.
                String traceIdKey = getOrCreateTraceId(platformName, traceId);
                // The type 2 passed here matches the type used for shows in this listener.
                AdEventStore.getInstance().recordAdLoad(traceIdKey, 2, platformName);
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo adInfo) {
                String traceId = adInfo.getShowId();
                // The eCPM is stored as a string, the same form reportEcpm puts on the report.
                String ecpm = String.valueOf(adInfo.getEcpm());
                nextStep();
                String platformName = DeviceUtils2.getPlatformName(adInfo.getNetworkFirmId());
                reportAdInfo(InterstitialAdapter.this, adInfo);
                String traceIdKey = getOrCreateTraceId(platformName, traceId);
                AdEventStore.getInstance().recordAdShow(traceIdKey, 2, ecpm, platformName);
                nextStep();
                // The report is sent with the same trace key as the show record written just
                // before it.
                dispatchReport(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), StringDecryptor.decrypt(new byte[] {}, new byte[] {}), "", traceIdKey);
                if (callback != null) {
                    callback.onAdShow();
                }
                nextStep();

            }

            @Override
            public void onInterstitialAdClose(ATAdInfo adInfo) {
                // Closing only tells the callback; nothing is recorded in AdEventStore.
                if (callback != null) {
                    callback.onDismiss();
                }
                nextStep();
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adHelper) {
                // Formats the network's error code and full error info into the message; a video
                // error is handled as a failure with code 12300.
                String errorMsg = String.format(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), adHelper.getCode(), adHelper.getFullErrorInfo());
                nextStep();
                fail(12300, errorMsg, callback);
                nextStep();
            }

            public static int nextStep() {
                return 765180705;
            }

        };
    }

    /**
     * Reports the failure event with the message first, then calls onError on the callback with
     * code 12300 and the same message.
     */
    @Override
    public void fail(int type, String msg, AdCallback callback) {
        reportEvent(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), StringDecryptor.decrypt(new byte[] {}, new byte[] {}), msg);
        recordState(0.96027344F, 0.9376292F, true, false);
        if (callback != null) {
            callback.onError(12300, msg);
        }
    }

    /**
     * Fills adapter's report from entity through reportEcpm; a null entity changes nothing.
     */
    public static void reportAdInfo(InterstitialAdapter adapter, ATAdInfo entity) {
        adapter.reportEcpm(entity);
    }

    public void destroyLoader() {

    }

    /**
     * Creates a new ATInterstitial for the source's ad id on every call, attaches a listener that
     * only handles load results, and then starts loading. The listener is attached before load()
     * so the result of this load reaches it.
     */
    @Override
    public void startLoad(final AdPreloader.LoadCallback<ATInterstitial> loadCallback) {
        interstitial = new ATInterstitial(getActivity(), getSource().getAdId());
        recordState(0.55098265F, 0.50907844F, true, true);
        interstitial.setAdListener(new ATInterstitialExListener() {

            @Override
            public void onInterstitialAdLoaded() {
                AdLog.logInfo(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), StringDecryptor.decrypt(new byte[] {}, new byte[] {}));

                // A loaded event counts as success only when the instance is also ready; otherwise
                // onError2 gets code 12300.
                if (interstitial != null && interstitial.isAdReady()) {
                    traceStep(0.26519728F, true, false);
                    if (loadCallback != null) {
                        // Hands the ready instance back together with the source's ad id.
                        loadCallback.onSuccess(getSource().getAdId(), interstitial);
                    }
                } else {
                    traceStep(0.52337873F, true, false);
                    if (loadCallback != null) {
                        loadCallback.onError2(12300, StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
                    }
                }
                traceStep(0.37939352F, false, true);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // Without a callback the failure is dropped and no message is built.
                if (loadCallback != null) {
                    traceStep(0.13416415F, true, false);
                    String errorMsg = String.format(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), adError.getCode(), adError.getFullErrorInfo());
                    loadCallback.onError2(12300, errorMsg);
                }
                traceStep(0.45255673F, false, false);
            }

            public static float ratio() {
                return 0.78355044F;
            }

            public static int traceStep(float value, boolean enter, boolean exit) {
                return 2078732150;
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo confirmInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean success) {

            }
        });
        markStep(0.84538734F, 0.7269659730738209, 2149667596512664247L);
        interstitial.load();
    }

    /**
     * Shows target only if it is non-null and ready; otherwise fail reports code 12300 to the
     * callback. The show listener takes the place of the load listener set in startLoad, so show,
     * click and close events reach this callback.
     */
    @Override
    public void deliver(ATInterstitial target, AdCallback callback) {
        if (target == null || !target.isAdReady()) {
            fail(12300, StringDecryptor.decrypt(new byte[] {}, new byte[] {}), callback);
        } else {
            target.setAdListener(createListener(callback));
            recordState(0.24245793F, 0.83854467F, true, true);
            target.show(getActivity());
        }
        buildKey(-463320087862130917L, -213402619, 4854298873641972844L, "");
    }

    @Override
    public void show(ViewGroup container, @NonNull AdCallback callback) {
        // Passes this adapter as the AdSource, together with the callback, to loader.load.
        loader.load(this, callback);
        markStep(0.60087174F, 0.1777238438389549, -9035805462097461524L);
    }

    @Override
    public void requestAd(@NonNull AdLifecycle.AdRequestParams params) {
        // Passes this adapter as the AdSource, together with the request params, to
        // loader.loadWithCallback.
        loader.loadWithCallback(this, params);
        buildKey(3126636290107883655L, 209232212, 8451789313021923989L, "");
    }

    /**
     * Ignores its arguments and returns true; recordState and buildKey below likewise return fixed
     * values.
     */
    public static boolean markStep(float progress, double weight, long stamp) {
        return true;
    }

    public static boolean recordState(float duration, float sessionLen, boolean isFirst, boolean isLast) {
        return false;
    }

    public static String buildKey(long t, int position, long magic, String stack) {
        return "";
    }
}
