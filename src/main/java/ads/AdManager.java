package ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.adsdk.reward.data.model.RewardAdParams;

import app.ads3.AdSdkManager;
import app.ads9.AdFacade;
import app.ads9.AdService;
import app.ads9.AdServiceLocator;
import app.network2.ApiClient;

import org.json.JSONObject;

/**
 * The ad SDK's entry: starts the SDK and creates the ad of each kind through the registered
 * factory, which picks the channel for the ad position.
 */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    private static final Preloader PRELOADER = new Preloader();
    private static AdFactory factory;
    private static AccountApi accountApi;

    private boolean locked;
    private boolean paused;
    private int coin;
    private double cash;

    /** Told whether the ad SDK started: 1 when it did, 0 when not. */
    public interface InitCallback {
        void onResult(int success);
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /**
     * Keeps the settings and starts the SDK at once; the listener hears whether it started.
     */
    public static void init(Context context, AdRequest request, AdListener listener) {
        DebugConfig.getInstance().setDebug(request.isDebug());
        AdSdkManager.getInstance().init(context, request, listener);
    }

    /**
     * Starts the SDK with the settings given to init, once privacy consent is given.
     */
    public static void start(AdListener listener) {
        AdSdkManager.getInstance().initSdk(listener);
    }

    /** Starts the analytics of the app under its key. */
    public void init(Context context, String appKey) {
        AdFacade.init((Application) context.getApplicationContext());
    }

    /** Starts the SDK with the settings given to init; the callback hears whether it started. */
    public void init(Context context, String appKey, InitCallback callback) {
        start(new AdListener() {
            @Override
            public void onSuccess() {
                callback.onResult(1);
            }

            @Override
            public void onFailure(String errorMessage) {
                callback.onResult(0);
            }
        });
    }

    /** The user's coin balance, as the wallet last gave it. */
    public void setCoin(int coin) {
        this.coin = coin;
    }

    /** The user's cash balance, as the wallet last gave it. */
    public void setCash(double cash) {
        this.cash = cash;
    }

    /** Whether events of the web pages go to the analytics. */
    public boolean isTrackEnabled() {
        return AdServiceLocator.getAdService().isStatEnabled();
    }

    public static void setFactory(AdFactory adFactory) {
        factory = adFactory;
    }

    public static AdFactory getFactory() {
        return factory;
    }

    public static void setAccountApi(AccountApi api) {
        accountApi = api;
    }

    public static AccountApi getAccountApi() {
        return accountApi;
    }

    public static Preloader getPreloader() {
        return PRELOADER;
    }

    public static AdSdkManager getSession() {
        return AdSdkManager.getInstance();
    }

    public boolean isAdEnabled() {
        return factory != null && AdSdkManager.getInstance().getAdConfig() != null
                && AdSdkManager.getInstance().getAdConfig().getAdTurn() != 0;
    }

    /**
     * Ads are locked while the app shows no ads at all; the flag asks about rewarded ads too.
     */
    public boolean isLocked(boolean includeReward) {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean isPaused() {
        return paused;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    /** Whether the SDK still waits for its ad config, so nothing can be shown yet. */
    public boolean isPending() {
        return !AdSdkManager.getInstance().isInitialized();
    }

    /** Whether showing ads should wait; they wait while paused. */
    public boolean shouldDefer(boolean afterLogin) {
        return paused;
    }

    /** Lets ads show again, e.g. once the user has logged in. */
    public void show() {
        paused = false;
    }

    public boolean isBlocked() {
        return false;
    }

    public boolean isRestricted() {
        return false;
    }

    public InteractionAd createRewardedAd(RewardAdParams params, Activity activity) {
        return factory == null ? null : factory.createVideoAd(params, activity);
    }

    public InteractionAd createRewardedAdWithParams(RewardAdParams params, String errChannel, String adPosition, Activity activity) {
        return factory == null ? null : factory.createRewardBiddingAd(params, errChannel, adPosition, activity);
    }

    public AdLoadListener createFullScreenAd(RewardAdParams params, Activity activity) {
        return factory == null ? null : factory.createFeedBiddingAd(params, activity);
    }

    public AdLoadListener createFullScreenAdCompat(RewardAdParams params, Activity activity) {
        return factory == null ? null : factory.createSelfRenderAd(params, activity);
    }

    public AdInstance createInteractionAd(RewardAdParams params, Activity activity) {
        return factory == null ? null : factory.createSplashAdAlt(params, activity);
    }

    public AdInstance createInteractionAdCached(RewardAdParams params, Activity activity) {
        return factory == null ? null : factory.createSplashAd(params, activity);
    }

    public NativeAdCallback createFeedAd(RewardAdParams params, Activity activity) {
        return factory == null ? null : factory.createNativeAd(params, activity);
    }

    public NativeAdCallback createFeedAdCompat(RewardAdParams params, Activity activity) {
        return factory == null ? null : factory.createNativeExpressAd(params, activity);
    }

    public NativeLoader createNativeLoader(RewardAdParams params, Activity activity) {
        return factory == null ? null : factory.createDrawAd(params, activity);
    }

    public AdLoader createBannerAd(RewardAdParams params, Activity activity) {
        return factory == null ? null : factory.createFullScreenAd(params, activity);
    }

    public BannerListener createSplashAd(RewardAdParams params, Activity activity) {
        return factory == null ? null : factory.createSplashBiddingAd(params, activity);
    }

    /** The splash ad of the channel's ad position. */
    public BannerListener createBannerWithChannel(RewardAdParams params, String adPosition, Activity activity) {
        return factory == null ? null : factory.createInterstitialAd(params, adPosition, activity);
    }

    public InterstitialLoader createInterstitialAd(RewardAdParams params, Activity activity) {
        return factory == null ? null : factory.createExpressAd(params, activity);
    }

    public AdRequester createMixLoader(Activity activity, String adCode, String secondAdCode) {
        return factory == null ? null : factory.createBannerAd(activity, adCode, secondAdCode);
    }

    public CheckBridge getCheckBridge(Activity activity) {
        return factory == null ? null : factory.createInitializer(activity);
    }

    /**
     * Loads ads ahead of their show, so the next show of the ad code starts at once.
     */
    /**
     * The SDK's JSON transport (app.network2.ApiClient): GET with the params as the query; the
     * answer or the failure reaches the listener on the main thread.
     */
    public void getJson(String baseUrl, String path, JSONObject params, AdService.ResponseListener listener) {
        ApiClient.getInstance().getJsonRequest(baseUrl, path, params,
                listener == null ? null : listener::onResponse, listener == null ? null : listener::onErrorResponse);
    }

    /**
     * As getJson, with the params as a JSON body.
     */
    public void postJson(String baseUrl, String path, JSONObject params, AdService.ResponseListener listener) {
        ApiClient.getInstance().postJsonRequest(baseUrl, path, params,
                listener == null ? null : listener::onResponse, listener == null ? null : listener::onErrorResponse);
    }

    public static class Preloader {
        public void preload(Activity activity, String adCode, boolean reward) {
            CheckBridge bridge = getInstance().getCheckBridge(activity);
            if (bridge == null) {
                return;
            }
            if (reward) {
                bridge.loadRewardVideo(adCode, null);
            } else {
                bridge.loadFullScreen(adCode, null);
            }
        }
    }
}
