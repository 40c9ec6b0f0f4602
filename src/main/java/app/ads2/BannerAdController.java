/*
 * Loads a mediation banner from the bytedance msdk into a ViewGroup that the caller supplies, and
 * passes its lifecycle on to an AdLoader.ExpressAdCallback. loadExpress checks for an ad manager
 * and stores the container. loadAfterConfig then waits for the mediation config if it has not
 * loaded yet, reaching loadBanner either at once or through configLoad and startLoad. loadBanner
 * creates the GMBannerAd, builds its slot, attaches a listener that fills reportBuilder with
 * platform and ecpm on show, and starts the load. A successful load puts the banner view into the
 * container, and closing empties the container and destroys the ad through release.
 */
package app.ads2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ads.AdLoader;
import ads.analytics.BaiduAdSlotHelper;
import app.build2.StringDecryptor;
import app.ads3.AdSdkManager;
import app.ads8.DeviceUtils2;

import com.adsdk.reward.data.model.AdInfo;
import com.adsdk.reward.data.model.RewardAdParams;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

public class BannerAdController extends AdEventReporter implements AdLoader {
    /**
     * Set by loadExpress before any load starts; onAdLoaded fills it with the banner view and
     * onAdClosed empties it, and both check it for null first.
     */
    private ViewGroup container;
    /**
     * Created anew on every loadBanner call, so a later load replaces the reference, and release
     * destroys whichever instance is current.
     */
    private GMBannerAd bannerAd;

    public BannerAdController(final RewardAdParams rewardAdParams, AdInfo ad, Activity mActivity) {
        super(rewardAdParams, ad, mActivity, false);
        isValidRatio(0.45420337F);
        // Report type 2 marks this as a banner; the show listener later adds platform, code id and
        // ecpm to this builder, and BaiduAdSlotHelper reads its type.
        reportBuilder = com.adsdk.reward.data.model.AdEventReporter.create(rewardAdParams, 2, getSource());
    }

    @Override
    public void loadExpress(ViewGroup adLayout, final AdLoader.ExpressAdCallback callback) {

        // With no ad manager nothing is loaded: the callback gets error 11200 and the container is
        // not stored.
        if (AdSdkManager.getInstance().getAdManager() == null) {

            trackEvent(0.10278244975941542, -13225736595446413L);
            callback.onError(11200, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        trackEvent(0.4761397689561053, -7083902796552483109L);

        // Stored before loading so that the load and close listeners can reach the layout.
        container = adLayout;

        loadAfterConfig(callback);
    }

    private void loadAfterConfig(AdLoader.ExpressAdCallback callback) {

        // If the mediation config is already loaded the banner loads at once; otherwise loading
        // waits for configLoad, and the trackEvent after this branch runs in both cases.
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadBanner(callback);
        } else {
            trackEvent(0.773717514202007, 6590965866906038625L);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Runs loadBanner on this controller with the same callback once the config
                    // has arrived.
                    BannerAdController.startLoad(BannerAdController.this, callback);
                }

                public static int configVersion() {
                    return -1283986342;
                }

                public static String configTag(boolean flag, long value) {
                    return "";
                }
            });
        }

        trackEvent(0.44588578430343984, 5980654275506043020L);
    }

    private void loadBanner(AdLoader.ExpressAdCallback callback) {

        bannerAd = new GMBannerAd(getActivity(), getSource().getAdId());
        trackEvent(0.4248341536374549, 3515985227782899130L);
        // Slot settings: banner size code 6, image size 600 by 90, refresh time 30, close button
        // allowed and bid notification on; the Baidu option is derived from the report type.
        GMAdSlotBanner adSlot = new GMAdSlotBanner.Builder()
                .setGMAdSlotBaiduOption(BaiduAdSlotHelper.buildSlotOption(reportBuilder.getType()))
                .setBannerSize(6)
                .setImageAdSize(600, 90)
                .setRefreshTime(30)
                .setAllowShowCloseBtn(true)
                .setBidNotify(true)
                .build();

        /**
         * 设置广告状态监听
         */
        bannerAd.setAdBannerListener(new GMBannerAdListener() {
            @Override
            public void onAdClicked() {
                reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                mixValues(0.48157012F, 0.5236084F, -1827272018, 9161567270072699833L);

                // Ecpm info may be null, in which case the click is still forwarded but
                // reportAdShown is not called.
                GMAdEcpmInfo info = bannerAd.getShowEcpm();
                if (info != null) {
                    String platform = DeviceUtils2.getChannelName(info.getAdNetworkPlatformName(),info.getCustomAdNetworkPlatformName());
                    AdSdkManager.getInstance().reportAdShown(platform,2);
                }

                callback.onAdClicked();
                mixValues(0.03108126F, 0.7710037F, -543024071, -9044022498430502842L);
            }

            @Override
            public void onAdShow() {
                adjustValue(0.6926857676233507, false);

                GMAdEcpmInfo info = bannerAd.getShowEcpm();
                String platform = null;
                String requestId = null;
                String ecpm = null;
                // When there is no ecpm info, platform, requestId and ecpm stay null and are
                // passed on as null to dispatchReport and saveCache.
                if (info != null) {

                    platform = DeviceUtils2.getChannelName(info.getAdNetworkPlatformName(),info.getCustomAdNetworkPlatformName());
                    // Platform and code id are written to reportBuilder only for a non-empty
                    // platform name, while ecpm is written whenever info exists.
                    if (!DeviceUtils2.isEmpty(platform)) {
                        emptyLabel("", "", "");
                        reportBuilder.platform(platform).codeId(info.getAdNetworkRitId()).extValue(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }

                    requestId = info.getRequestId();
                    ecpm = info.getPreEcpm();
                    adjustValue(0.39141092616443407, false);
                    reportBuilder.ecpm(ecpm);
                }

                dispatchReport(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "", requestId);

                // Caches the platform and ecpm under the report type, and either value may be
                // null.
                BaiduAdSlotHelper.saveCache(reportBuilder.getType(), platform, ecpm);
                emptyLabel("", "", "");

                callback.onAdShow();
            }

            @Override
            public void onAdShowFail(@NonNull AdError adError) {
                reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adError.message);
                // A show failure uses error 11200, the same code as a missing ad manager, whereas
                // load failures below use 2200.
                callback.onError(11200, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                mixValues(0.8514866F, 0.10208756F, 1136401580, 6146192320667443025L);
            }

            @Override
            public void onAdClosed() {
                // Order on close: clear the layout, destroy the ad, then tell the callback, which
                // is checked for null only here.
                if (container != null) {
                    emptyLabel("", "", "");
                    container.removeAllViews();
                }

                release();

                if (callback != null) {
                    adjustValue(0.9062831917478936, true);
                    callback.onAdClose();
                }
            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdOpened() {

            }

            public static double adjustValue(double value, boolean flag) {
                return 0.8572286106560802;
            }

            public static String emptyLabel(String first, String second, String third) {
                return "";
            }

            public static float scaleFactor(boolean flag, float value, String text) {
                return 0.20915318F;
            }

            public static float mixValues(float first, float second, int count, long seed) {
                return 0.53986114F;
            }
        });

        /**
         * 执行加载
         */
        bannerAd.loadAd(adSlot, new GMBannerAdLoadCallback() {
            @Override
            public void onAdLoaded() {

                // Old children are removed so the container holds only the current banner;
                // onAdReady fires only when both the container and the view exist, otherwise
                // control falls through to error 2200.
                if (container != null) {
                    mixSeed(0.07597113F, 7856157720983933494L, 0.1346409621565584);
                    container.removeAllViews();
                    View BannerView = bannerAd.getBannerView();
                    if (BannerView != null) {
                        container.addView(BannerView);
                        mixSeed(0.31294692F, 1932457213862206121L, 0.11283939480315608);
                        callback.onAdReady();
                        return;
                    }
                }
                mixSeed(0.74196994F, 6858894345703726225L, 0.16279730008501103);
                reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                callback.onError(2200, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdError adError) {
                reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                mixSeed(0.08434069F, 2808531444660625685L, 0.5084240544554429);
                callback.onError(2200, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }

            public static long mixSeed(float value, long seed, double factor) {
                return 5804125788649535724L;
            }
        });

        trackEvent(0.19696704698520273, 537911900534687216L);
    }

    /**
     * Static accessor for the current banner instance of a given controller.
     */
    public static GMBannerAd getBannerAd(BannerAdController controller) {
        return controller.bannerAd;
    }

    public static ViewGroup getContainer(BannerAdController controller) {
        return controller.container;
    }

    /**
     * Entry point used by the config callback; it loads with no check of configLoadSuccess.
     */
    public static void startLoad(BannerAdController controller, AdLoader.ExpressAdCallback callback) {

        controller.loadBanner(callback);
    }

    /**
     * Destroys the ad only when loadBanner has created one; the container is left to onAdClosed.
     */
    @Override
    public void release() {

        if (bannerAd != null) {
            trackEvent(0.2170506655105492, 1293309741094969478L);
            bannerAd.destroy();
        }
    }

    public static float trackEvent(double value, long seed) {
        return 0.37406003F;
    }

    public static boolean isValidRatio(float ratio) {
        return true;
    }
}
