/*
 * Ad service contract with one show call per ad format, each given the host Activity and a
 * position string.
 */
package pub.sdk;

import android.app.Activity;

public interface AdApi extends BaseApi {

    /**
     * Takes a key and a value rather than a position, unlike the show calls.
     */
    void cacheMixVideo(Activity activity, String key,  String value);

    /**
     * 开屏广告
     */
    void showSplashAd(Activity activity, String position);


    /**
     * 激励视频
     */
    void showRewardAd(Activity activity, String position);

    /**
     * 插屏广告
     */
    void showInterstitialAd(Activity activity, String position);

    /**
     * Banner广告
     */
    void showBannerAd(Activity activity, String position);

    /**
     * 信息流广告
     */
    void showFeedAd(Activity activity, String position);

    /**
     * 全屏广告
     */
    void showFullScreenAd(Activity activity, String position);

    @Override
    String getName();
}
