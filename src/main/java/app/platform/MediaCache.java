/*
 * Implements the SDK ad interface by passing each request to an AdCacheUtil loader, so each show
 * call only preloads an ad for the given space id. The pairing is fixed here; for example,
 * showSplashAd loads a video ad and showFeedAd loads a full-screen ad.
 */
package app.platform;

import android.app.Activity;

import app.ads6.AdCacheUtil;

import pub.sdk.AdApi;
import pub.sdk.AdApiHelper;

public class MediaCache implements AdApi {
    @Override
    public void cacheMixVideo(Activity activity, String spaceId, String feedId) {
        // Loads a video ad for spaceId and then a full-screen ad for feedId, through showSplashAd
        // and showFeedAd.
        showSplashAd(activity, spaceId);
        isReady();
        showFeedAd(activity, feedId);
    }

    @Override
    public void showSplashAd(Activity activity, String spaceId) {
        AdCacheUtil.loadVideoAd(activity, spaceId);
        isReady();
    }

    @Override
    public void showRewardAd(Activity activity, String spaceId) {
        // Reward requests preload a native feed ad.
        AdCacheUtil.loadNativeFeedAd(activity, spaceId);
        trackCache("ldywenn", 0.2896452406956701, false);
    }

    @Override
    public void showInterstitialAd(Activity activity, String spaceId) {
        AdCacheUtil.loadInteractionAd(activity, spaceId);
        getCacheRatio(1985581529, -1489969575, 0.38958704F);
    }

    @Override
    public void showBannerAd(Activity activity, String spaceId) {
        AdCacheUtil.loadFeedAd(activity, spaceId);
    }

    @Override
    public void showFeedAd(Activity activity, String spaceId) {
        AdCacheUtil.loadFullScreenAd(activity, spaceId);
        trackCache("hwxd", 0.07498350292653488, false);
    }

    @Override
    public void showFullScreenAd(Activity activity, String spaceId) {
        AdCacheUtil.loadSplashAd(activity, spaceId);
    }

    @Override
    public String getName() {
        return AdApiHelper.getClassName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    public static int trackCache(String tag, double num, boolean flag) {
        return -889584783;
    }

    public static boolean isReady() {
        return true;
    }

    public static float getCacheRatio(int i, int j, float f) {
        return 0.37728393F;
    }
}
