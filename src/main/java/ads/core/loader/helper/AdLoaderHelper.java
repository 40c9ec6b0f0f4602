/*
 * Turns an activity, a placement code and caller callbacks into ad requests through the AdManager
 * factories, then maps each loader's listener events onto the caller's callback types. Most
 * loaders follow one pattern. They build a RewardAdParams, let requestConfig.getConfigured()
 * choose between two factory methods, and report failure at once when the factory returns null. On
 * error they call themselves again while getCloseable() is true. Banner, splash and config-driven
 * feed loaders release themselves through a lifecycle observer on ON_DESTROY. Popup windows share
 * three static maps that loadPopWindow fills and that the destroy observer for an activity class
 * empties.
 */
package ads.core.loader.helper;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.adsdk.reward.data.model.RewardAdParams;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import ads.NativeAdCallback;
import ads.BannerListener;
import ads.InteractionAd;
import ads.AdLauncherListenerHost;
import ads.AdResultHolder;
import ads.NativeLoader;
import ads.InterstitialLoader;
import ads.AdInstance;
import ads.AdManager;
import ads.AdLoadListener;
import ads.AdLoader;

import ads.feed.binding.PopupModel;
import ads.feed.binding.VideoShowCallback;
import ads.feed.binding.AdListenerAdapter;
import ads.feed.binding.NativeAdBinder;
import ads.feed.binding.AdRequestConfig;
import ads.feed.binding.PopupListener;
import ads.feed.binding.AdListenerWrapper;
import ads.feed.binding.VideoInfoCallback;
import ads.feed.binding.AdResponseCallback;
import ads.feed.binding.FeedCallback;
import adapter.video.VideoAdCallback;
import ads.feed.binding.ResponseCallback;
import ads.feed.binding.FeedAdListenerAdapter;

import app.ads7.ScreenUtils;
import app.ads6.WebViewUtil;

import app.ads9.AdFacade;

import app.usercenter.UserCenterViewModel;

import vch.qqf.common.loader.QfqAdLoader;

public class AdLoaderHelper {
    /**
     * Used by the two Log.e calls in loadFullScreenVideo and returned by getTag.
     */
    private static final String TAG = "ddmhgogjtj6";

    /**
     * Popup holders keyed by the activity's full class name concatenated with the caller's key.
     * Entries are added only for a non-empty key and are closed and removed when an activity of
     * that class is destroyed.
     */
    private static Map<String, AdResultHolder> dialogs = new HashMap<>();
    /**
     * Popup listeners keyed by key + data.hashCode(). Each entry is removed the first time its
     * dialog closes or reports a result, so a listener fires at most once per entry.
     */
    private static Map<String, PopupListener> callbacks = new HashMap<>();
    /**
     * Used as a set of activity class names that already have a popup destroy observer; the value
     * is always the empty string.
     */
    private static Map<String, String> activeActivities = new HashMap<>();

    /**
     * Style 1 dialog: the text block is built from preDesc, number and unit.
     */
    public static void loadRewardDialog(Activity act,
                                        int adType,
                                        String adCode,
                                        String preDesc,
                                        int number,
                                        String unit,
                                        ResponseCallback callback) {
        // The two text fields are null here because only style 2 reads allContent and
        // highlightText.
        loadVideoWithDialog(act, 1, adType, adCode, preDesc, number, unit, null, null, callback);
    }

    /**
     * Style 2 dialog: the full text plus the part of it to highlight.
     */
    public static void loadTextRewardDialog(Activity act,
                                            int adType,
                                            String adCode,
                                            String allContent,
                                            String highlightText,
                                            ResponseCallback callback) {
        loadVideoWithDialog(act, 2, adType, adCode, null, 0, null, allContent, highlightText, callback);
    }

    /**
     * Loads no ad itself. It serialises the dialog description to JSON and hands it to a fresh
     * host, then reports true when the dialog closes and false when it reports a result. A null
     * activity is reported as false before anything is built.
     */
    private static void loadVideoWithDialog(Activity act,
                                            int style,
                                            int adType,
                                            String adCode,
                                            String preDesc,
                                            int number,
                                            String unit,
                                            String allContent,
                                            String highlightText,
                                            ResponseCallback callback) {
        String msg = "loadVideoWithDialog:" + adCode;
        if (act == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        JsonObject infoJson = new JsonObject();
        JsonObject adConfigJson = new JsonObject();
        // The display time is fixed at 3 for both styles; only adType and adCode come from the
        // caller.
        adConfigJson.addProperty("time", 3);
        adConfigJson.addProperty("adType", adType);
        adConfigJson.addProperty("adCode", adCode);
        infoJson.add("adConfig", adConfigJson);

        // Any style other than 1 or 2 sends only adConfig and accountInfo, with no text.
        if (style == 1) {
            JsonObject textInfoJson = new JsonObject();
            textInfoJson.addProperty("preDesc", preDesc);
            textInfoJson.addProperty("number", number);
            textInfoJson.addProperty("unit", unit);
            infoJson.add("textInfo", textInfoJson);
        }
        if (style == 2) {
            infoJson.addProperty("text1", allContent);
            infoJson.addProperty("text2", highlightText);
        }

        JsonObject accountJson = new JsonObject();
        int score = UserCenterViewModel.getInstance().getCoin();
        // Coins are shown with their value at 10000 per unit. For example, 12345 coins gives 12345
        // / 10000.0f = 1.2345, printed as "12345≈1.2元". Locale.ENGLISH keeps the decimal separator
        // a dot on every device locale.
        accountJson.addProperty("accountDesc", String.format(Locale.ENGLISH, "%d≈%.1f元", score, score / 10000.0f));
        infoJson.add("accountInfo", accountJson);

        // A new host per call; the listener below captures it so each dialog dismisses only its
        // own host.
        AdLauncherListenerHost host = AdFacade.createAdLoader();
        host.showDialog(act, style, infoJson.toString(), new AdLauncherListenerHost.DialogListener() {
            @Override
            public void onDialogClose() {
                host.dismissDialog();
                if (callback != null) {
                    callback.onResponse(true, null);
                }
            }

            @Override
            public void onDialogResult(String errBody) {
                host.dismissDialog();
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }
        });
    }

    /**
     * The callback is a no-op, so the caller learns nothing about show, click, dismiss or error.
     */
    public static void loadInteractionAdSimple(Activity act, int style, String adCode, final boolean isGoToDetail) {
        loadInteractionAd(act, style, adCode, isGoToDetail, new AdInstance.AdCallback() {
            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onDismiss() {

            }

            @Override
            public void onError(int code, String errorMsg) {

            }
        });
    }

    /**
     * Width and height 0 make loadFeedAdInternal derive both from the screen width.
     */
    public static void loadFeedAdDefault(final Activity act, final int style, final ViewGroup container, String adCodeOrName, final QfqAdLoader.QfqFeedCallback callback) {
        loadFeedAdWithSize(act, style, container, 0, 0, adCodeOrName, callback);
    }

    /**
     * Width 0 is derived from the screen; a height of 0 or less becomes half of that width.
     */
    public static void loadFeedAdWithHeight(final Activity act, int style, ViewGroup container, int adHeight, String adCodeOrName, QfqAdLoader.QfqFeedCallback callback) {
        loadFeedAdWithSize(act, style, container, 0, adHeight, adCodeOrName, callback);
    }

    /**
     * Same sizing as loadFeedAdDefault, but the caller decides whether a click clears the
     * container.
     */
    public static void loadFeedAdWithFlag(final Activity act, int style, ViewGroup container, boolean isReleasedOnClick, String adCodeOrName, QfqAdLoader.QfqFeedCallback callback) {
        loadFeedAdInternal(act, style, container, isReleasedOnClick, 0, 0, adCodeOrName, callback);
    }

    /**
     * The index is passed in the adHeight position. A positive index becomes the requested height
     * in pixels, and 0 or less falls back to half the derived width.
     */
    public static void loadFeedAdWithIndex(final Activity act, int style, ViewGroup container, boolean isReleasedOnClick, int index, String adCodeOrName, QfqAdLoader.QfqFeedCallback callback) {
        loadFeedAdInternal(act, style, container, isReleasedOnClick, 0, index, adCodeOrName, callback);
    }

    /**
     * A click always clears the container on this path, because isReleasedOnClick is fixed to
     * true.
     */
    public static void loadFeedAdWithSize(final Activity act, int style, ViewGroup container, int adWidth, int adHeight, String adCodeOrName, QfqAdLoader.QfqFeedCallback callback) {
        loadFeedAdInternal(act, style, container, true, adWidth, adHeight, adCodeOrName, callback);
    }

    /**
     * A null or finishing activity returns silently without calling the callback; a missing loader
     * is reported as error 404.
     */
    public static void loadFeedAdInternal(final Activity act, int style, final ViewGroup container, final boolean isReleasedOnClick, int adWidth, int adHeight, String adCodeOrName, QfqAdLoader.QfqFeedCallback callback) {
        if (act == null || act.isFinishing()) {
            return;
        }

        // The default width is the screen width less 76 dp. For example, with a 1080 px screen and
        // dpToPx(76) = 228, the width is 852 and the default height is 426.
        if (adWidth <= 0) {
            adWidth = ScreenUtils.getScreenWidth(act) - ScreenUtils.dpToPx(act, 76.0f);
        }
        if (adHeight <= 0) {
            adHeight = adWidth / 2;
        }
        // An empty code falls back to the activity's simple class name, so each screen class acts
        // as its own placement.
        if (TextUtils.isEmpty(adCodeOrName))
            adCodeOrName = act.getClass().getSimpleName();

        RewardAdParams.Builder builder = new RewardAdParams.Builder();
        final RewardAdParams mAdParams = builder
                .adCode(adCodeOrName)
                .adViewAcceptedSize(adWidth, adHeight)
                .userId(AdFacade.getChannelId())
                .build();

        final NativeLoader mFeedAdLoader = AdManager.getInstance().createNativeLoader(mAdParams, act);

        if (mFeedAdLoader == null) {
            if (callback != null) {
                callback.onAdError(404, "no adloader");
            }
            return;
        }
        // The native request is issued from inside the Runnable given to loadAd4, so nothing is
        // requested until the loader runs it.
        mFeedAdLoader.loadAd4(new Runnable() {
            @Override
            public void run() {
                mFeedAdLoader.requestNativeAd(new NativeLoader.NativeListener() {
                    @Override
                    public <T> void onAdShow(T ad) {
                        // The container is made visible before binding, so an ad bound into a
                        // hidden container still appears.
                        if (container.getVisibility() != View.VISIBLE) {
                            container.setVisibility(View.VISIBLE);
                        }
                        // The listener must deliver a GMNativeAd, because the ad is cast to that
                        // type before binding. Binding happens before the caller's onAdShow, so
                        // the view is already filled when the caller is told.
                        NativeAdBinder.bindAd(act, style, container, (GMNativeAd) ad, callback);
                        if (callback != null) {
                            callback.onAdShow();
                        }
                        // A QfqNativeFeedCallback receives both onAdShow() and onAdShow(ad), in
                        // that order.
                        if (callback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                            ((QfqAdLoader.QfqNativeFeedCallback) callback).onAdShow(ad);
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        // Clearing removes the bound ad view so that a clicked ad is not left on
                        // screen.
                        if (isReleasedOnClick) {
                            container.removeAllViews();
                        }
                        // Clicks reach only callbacks that are FeedAdListenerAdapter instances; a
                        // plain QfqFeedCallback is not told.
                        if (callback instanceof FeedAdListenerAdapter) {
                            ((FeedAdListenerAdapter) callback).onAdClicked();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (callback != null) {
                            callback.onAdError(code, message);
                        }
                    }
                });
            }
        });
        // Called on the calling path right after loadAd4 returns, not from the listener.
        WebViewUtil.resetView(container);
    }

    /**
     * requestConfig is dereferenced at once and must not be null; act and callback may be null
     * only as far as the factories and the null checks allow.
     */
    public static void loadInteractionAdWithConfig(final Activity act,
                                                   int style,
                                                   final AdRequestConfig requestConfig,
                                                   final AdInstance.AdCallback callback) {
        final String adCode = requestConfig.getPlacementId();
        RewardAdParams.Builder builder = new RewardAdParams.Builder()
                .adCode(adCode)
                .interactionType(style);

        AdInstance preLoader;
        // A configured request uses the cached factory, and any other request uses the plain one;
        // the same params are built for both.
        if (requestConfig.getConfigured()) {
            preLoader = AdManager.getInstance().createInteractionAdCached(builder.build(), act);
        } else {
            preLoader = AdManager.getInstance().createInteractionAd(builder.build(), act);
        }
        if (preLoader == null) {
            if (callback != null) {
                callback.onError(404, "no adloader");
            }
            return;
        }
        // show is called at once with a null first argument; the wrapper only forwards events to a
        // non-null callback.
        preLoader.show(null, new AdInstance.AdCallback() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onDismiss() {
                if (callback != null) {
                    callback.onDismiss();
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                // retry with the reset config when allowed
                if (requestConfig.getCloseable()) {
                    // Each error while getCloseable() is true leads to reset() and a new request
                    // with the same config and callback. The caller sees an error only once
                    // getCloseable() returns false.
                    requestConfig.reset();
                    loadInteractionAdWithConfig(act, style, requestConfig, callback);
                } else if (callback != null) {
                    callback.onError(code, errorMsg);
                }
            }
        });
    }

    /**
     * With isGoToDetail set, the detail page is opened instead and the method returns, so callback
     * is never called on that path.
     */
    public static void loadInteractionAd(final Activity act, int style, String adCode, final boolean isGoToDetail, final AdInstance.AdCallback callback) {
        String msg = "loadInteractionAd:" + adCode;
        if (isGoToDetail) {
            AdFacade.openDetail(act, style, adCode);
            return;
        }

        // A fresh config with only the placement id set; every other field keeps AdRequestConfig's
        // defaults.
        AdRequestConfig requestConfig = new AdRequestConfig()
                .setPlacementId(adCode);
        loadInteractionAdWithConfig(act, style, requestConfig, callback);
    }


    /**
     * The container and placement go into a new config, so loadFeed's getConfigured(),
     * getAutoPlay() and getCloseable() checks all see default values.
     */
    public static void loadFeedByCode(Activity act, ViewGroup containerView, String adCodeOrName, FeedCallback callback) {
        AdRequestConfig requestConfig = new AdRequestConfig();
        loadFeed(act, requestConfig.setContainer(containerView)
                .setPlacementId(adCodeOrName), callback);
    }

    /**
     * Uses a fixed default height of 1022 for the content view.
     */
    public static void loadCpuAdDefault(final Activity act, final ViewGroup container, String placementId, QfqAdLoader.QfqCpuAdCallback callback) {
        loadCpuAd(act, container, placementId, 1022, callback);
    }

    public static void loadCpuAd(final Activity act, final ViewGroup container, String placementId, int adHeight, QfqAdLoader.QfqCpuAdCallback callback) {
        // The user id is the first 16 hex characters of a random UUID with its dashes removed, so
        // each call sends a different id.
        String customUserId = UUID.randomUUID().toString().replace("-", "");
        String userId = customUserId.substring(0, 16);
        CPUWebAdRequestParam cpuWebAdParam = new CPUWebAdRequestParam.Builder()
                .setLpFontSize(CpuLpFontSize.REGULAR) // 内容详情页-文字大小
                .setCustomUserId(userId)
                .build();
        // Only loadDataError (as error code 0) and onAdImpression reach the caller's callback; no
        // other event of this listener reaches the caller.
        final CpuAdView cpuAdView = new CpuAdView(act, placementId, adHeight, cpuWebAdParam, new CpuAdView.CpuAdViewInternalStatusListener() {
            @Override
            public void loadDataError(String reason) {
                if (callback != null) {
                    callback.onAdError(0, reason);
                }
                String msg = "loadDataError: " + reason;
            }

            @Override
            public void onContentImpression(String contentNums) {
                String msg = "onContentImpression: impressionContentNums = " + contentNums;
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdImpression(final String s) {
                if (callback != null) {
                    // onAdShow is called for every impression event the view reports, so it may
                    // fire more than once per load.
                    callback.onAdShow();
                }
                String msg = "onAdImpression: impressionAdNums " + s;
            }

            @Override
            public void onExitLp() {
            }

            @Override
            public void onContentClick() {
            }

            @Override
            public void onLpContentStatus(Map<String, Object> map) {
                // Each value is appended only when it has the expected type; absent or mistyped
                // keys are skipped, so the text may start with a comma.
                if (map != null) {
                    Object type = map.get("type");
                    Object id = map.get("contentId");
                    Object action = map.get("act");
                    Object vduration = map.get("vduration");
                    Object vprogress = map.get("vprogress");
                    Object webContentH = map.get("webContentH");
                    Object webScroolY = map.get("webScroolY");
                    StringBuilder builder = new StringBuilder();

                    if (type instanceof String) {
                        builder.append("type = ").append(type);
                    }
                    if (id instanceof String) {
                        builder.append(",contentId = ").append(id);
                    }
                    if (action instanceof String) {
                        builder.append(",act =  ").append(action);
                    }
                    if (vduration instanceof Integer) {
                        builder.append(",vduration =  ").append(vduration);
                    }
                    if (vprogress instanceof Integer) {
                        builder.append(",vprogress = ").append(vprogress);
                    }
                    if (webContentH instanceof Integer) {
                        builder.append(", webContentH = ").append(webContentH);
                    }
                    if (webScroolY instanceof Integer) {
                        builder.append(",webScroolY = ").append(webScroolY);
                    }

                    String msg = "onLpCustomEventCallBack: " + builder.toString();
                }
            }
        });
        // Data is requested before the view is attached. The container is emptied first, so this
        // view becomes its only child.
        cpuAdView.requestData();
        container.removeAllViews();
        container.addView(cpuAdView);
    }

    /**
     * The config carries only the placement id, so getVertical() and getConfigured() give their
     * defaults.
     */
    public static void loadFullScreenVideoByCode(Activity act, String adCodeOrName, ResponseCallback callback) {
        loadFullScreenVideo(act, new AdRequestConfig()
                .setPlacementId(adCodeOrName), callback);
    }

    /**
     * The config carries only the placement id, so the orientation, description and extra info
     * come from AdRequestConfig's defaults.
     */
    public static void loadRewardedVideoByCode(Activity act, String adCodeOrName, ResponseCallback callback) {
        loadRewardedVideo(act, new AdRequestConfig()
                .setPlacementId(adCodeOrName), callback);
    }

    public static void loadFullScreenVideo(final Activity act, final AdRequestConfig requestConfig, final ResponseCallback callback) {
        // A null config is reported the same way as a null activity, including the same log text.
        if (act == null || requestConfig == null) {
            Log.e(TAG, "activity is null");
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        final String adCodeOrName = requestConfig.getPlacementId();
        String msg = "loadFullScreenVideo:" + adCodeOrName;
        RewardAdParams.Builder builder = new RewardAdParams.Builder()
                .adCode(adCodeOrName)
                .adViewAcceptedSize(1080, 1920);
        final AdLoadListener mFullScreenAdLoader;
        RewardAdParams mAdParams = builder.userId(AdFacade.getChannelId())
                .orientation(requestConfig.getVertical() ? RewardAdParams.VIDEO_ORIENTATION_VERTICAL : RewardAdParams.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        // A configured request uses createFullScreenAd, and any other request uses the Compat
        // factory.
        if (requestConfig.getConfigured()) {
            mFullScreenAdLoader = AdManager.getInstance().createFullScreenAd(mAdParams, act);
        } else {
            mFullScreenAdLoader = AdManager.getInstance().createFullScreenAdCompat(mAdParams, act);
        }
        if (mFullScreenAdLoader == null) {
            Log.e(TAG, "无法获取QfqFullScreenAdLoader");
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        mFullScreenAdLoader.show(new AdListenerAdapter() {
            @Override
            public void onAdShow(String ad) {
                super.onAdShow(ad);
                if (callback != null) {
                    // VideoShowCallback is checked first, so a callback that implements both
                    // interfaces gets only the no-argument onVideoShow.
                    if (callback instanceof VideoShowCallback) {
                        ((VideoShowCallback) callback).onVideoShow();
                    } else if (callback instanceof VideoInfoCallback) {
                        ((VideoInfoCallback) callback).onVideoShow(ad);
                    }
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                // Like the interaction path, an error while getCloseable() is true triggers
                // reset() and a fresh load. The caller gets onResponse(false, null) only when no
                // retry is allowed.
                if (requestConfig.getCloseable()) {
                    requestConfig.reset();
                    loadFullScreenVideo(act, requestConfig, callback);
                } else if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            // Success is reported only when the video closes. A skip calls onVideoSkip, not
            // onResponse.
            @Override
            public void onAdClose(String ad) {
                super.onAdClose(ad);
                if (callback != null) {
                    callback.onResponse(true, ad);
                }
            }


            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }
        });
    }

    /**
     * Same entry checks as loadFullScreenVideo, but without logging.
     */
    public static void loadRewardedVideo(final Activity act, final AdRequestConfig requestConfig, final ResponseCallback callback) {
        if (act == null || requestConfig == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        final String adCodeOrName = requestConfig.getPlacementId();
        String msg = "loadRewardedVideo:" + adCodeOrName;
        RewardAdParams.Builder builder = new RewardAdParams.Builder()
                .adCode(adCodeOrName);
        final RewardAdParams mRewardAdParams = builder
                .adViewAcceptedSize(1080, 1920)
                .userId(AdFacade.getChannelId())
                .orientation(requestConfig.getVideoOrientation())
                .build();

        final InteractionAd mAdInstance;
        // A configured request passes the config's description and extra info to the factory; an
        // unconfigured one sends only the params.
        if (requestConfig.getConfigured()) {
            mAdInstance = AdManager.getInstance().createRewardedAdWithParams(mRewardAdParams, requestConfig.getDescription(), requestConfig.getExtraInfo(), act);
        } else {
            mAdInstance = AdManager.getInstance().createRewardedAd(mRewardAdParams, act);
        }

        if (mAdInstance == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        VideoAdCallback listener = new VideoAdCallback() {
            @Override
            public void onAdShow(String ad) {
                super.onAdShow(ad);
                if (callback != null) {
                    if (callback instanceof VideoShowCallback) {
                        ((VideoShowCallback) callback).onVideoShow();
                    } else if (callback instanceof VideoInfoCallback) {
                        ((VideoInfoCallback) callback).onVideoShow(ad);
                    }
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            // onVideoFail fails at once without retrying. Only onVideoError can retry.
            @Override
            public void onVideoFail(int code, String message) {
                super.onVideoFail(code, message);
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onVideoError(int code, String message, String error1, String error2) {
                super.onVideoError(code, message, error1, error2);
                // Before the retry, the two extra error strings are stored in the config. On the
                // next call getConfigured() can then pick the parameterised factory.
                if (requestConfig.getCloseable()) {
                    requestConfig.configure(error1, error2);
                    loadRewardedVideo(act, requestConfig, callback);
                } else if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onVideoComplete(String ad) {
                // Success, with the ad string, is reported on completion here, not on close as in
                // the full-screen path.
                super.onVideoComplete(ad);
                if (callback != null) {
                    callback.onResponse(true, ad);
                }
            }
        };
        // The config's enabled flag is passed to load together with the listener; the listener is
        // created per call and captures the same config for retries.
        mAdInstance.load(listener, requestConfig.getEnabled());
    }

    /**
     * Requests a banner at full screen width with height 0, and reports a null loader as error 404
     * to the callback.
     */
    public static void loadBanner(final Activity mActivity, String adCodeOrName, ViewGroup container, AdLoader.ExpressAdCallback callback) {
        RewardAdParams.Builder builder = new RewardAdParams.Builder();
        RewardAdParams adParams = builder
                .adCode(adCodeOrName)
                .adViewAcceptedSize(ScreenUtils.getScreenWidth(mActivity), 0)
                .userId(AdFacade.getChannelId())
                .build();
        final AdLoader mAdLoader = AdManager.getInstance().createBannerAd(adParams, mActivity);
        if (mAdLoader == null) {
            if (callback != null)
                callback.onError(404, "AppCompatBannerAdLoader is null");
            return;
        }
        mAdLoader.loadExpress(container, callback);
        // Only a ComponentActivity gets the destroy observer. For any other Activity, the loader
        // stays alive after this method returns and is not released here.
        if (mActivity instanceof ComponentActivity) {
            ((ComponentActivity) mActivity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // The observer removes itself before releasing, so it runs once per load.
                        source.getLifecycle().removeObserver(this);
                        mAdLoader.release();
                    }
                }
            });
        }
    }

    public static void preloadAd(Activity act, String adCodeOrName, boolean isCommon) {
        AdManager.getPreloader().preload(act, adCodeOrName, true);
    }

    public static void loadDefaultPopWindow(final Activity act, PopupModel model) {
        loadPopWindowByConfig(act, null, model, null);
    }

    public static void loadPopWindowByConfig(final Activity act, String key, PopupModel model, PopupListener reward) {
        // model must not be null; its style and its string form become the style and the data of
        // the popup request.
        loadPopWindow(act, key, model.getStyle(), model.toString(), reward);
    }

    public static void loadVideoByConfig(Activity act, AdRequestConfig requestConfig, ResponseCallback callback) {
        // Layout type 5 selects the full-screen video, and every other value selects the rewarded
        // video.
        if (requestConfig.getLayoutType() == 5) {
            loadFullScreenVideo(act, requestConfig, callback);
        } else {
            loadRewardedVideo(act, requestConfig, callback);
        }
    }

    public static void loadVideoAd(final Activity act, boolean vertical, String adCodeOrName, ResponseCallback callback) {
        // true selects the full-screen video and false the rewarded video; each builds a config
        // with only the placement id.
        if (vertical) {
            loadFullScreenVideoByCode(act, adCodeOrName, callback);
        } else {
            loadRewardedVideoByCode(act, adCodeOrName, callback);
        }
    }

    public static void loadVideoByType(Activity act, int style, String adCodeOrName, ResponseCallback callback) {
        // Style 5 maps to the full-screen branch, matching the layout-type rule in
        // loadVideoByConfig.
        loadVideoAd(act, style == 5, adCodeOrName, callback);
    }

    public static void loadSplash(final Activity act, ViewGroup container, String adCodeOrName, QfqAdLoader.QfqSplashGoCallback callback) {
        RewardAdParams.Builder builder = new RewardAdParams.Builder();
        // Unlike the other loaders, no channel user id is set on splash params.
        RewardAdParams adParams = builder
                .adCode(adCodeOrName)
                .adViewAcceptedSize(1080, 1920)
                .build();
        final BannerListener splashAd = AdManager.getInstance().createSplashAd(adParams, act);
        if (splashAd == null) {
            if (callback != null) {
                callback.onError();
            }
            return;
        }
        // onAdFail has no effect; a timeout and a close both end in onClose, so the caller cannot
        // tell them apart.
        splashAd.showBannerDefault(container, new BannerListener.SplashListener() {
            @Override
            public void onAdFail(String code, String error) {

            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onClick();
                }
            }

            @Override
            public void onTimeout() {
                if (callback != null) {
                    callback.onClose();
                }
            }

            @Override
            public void onAdClose() {
                if (callback != null) {
                    callback.onClose();
                }
            }

            @Override
            public void onError(int code, String message, String state) {
                if (callback != null) {
                    callback.onError();
                }
            }
        });
        // Destroys the splash ad when a ComponentActivity is destroyed; the observer removes
        // itself first so this happens once.
        if (act instanceof ComponentActivity) {
            ((ComponentActivity) act).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        splashAd.destroy();
                    }
                }
            });
        }
    }

    public static void loadFeed(final Activity act, final AdRequestConfig requestConfig, final FeedCallback callback) {
        // A null config or a config without a container ends the call silently, as does a null or
        // finishing activity.
        final ViewGroup container = requestConfig == null ? null : requestConfig.getContainer();
        if (act == null || act.isFinishing() || container == null) {
            return;
        }
        String adCodeOrName = requestConfig.getPlacementId();
        String msg = "loadFeed:" + adCodeOrName;
        // An empty placement falls back to the activity's simple class name, as in
        // loadFeedAdInternal.
        if (TextUtils.isEmpty(adCodeOrName))
            adCodeOrName = act.getClass().getSimpleName();

        RewardAdParams.Builder builder = new RewardAdParams.Builder();
        final RewardAdParams mAdParams = builder
                .adCode(adCodeOrName)
                .adViewAcceptedSize(ScreenUtils.getScreenWidth(act) - ScreenUtils.dpToPx(act, 76.0f), 0)
                .userId(AdFacade.getChannelId())
                .build();

        final NativeAdCallback adLoader;
        if (requestConfig.getConfigured()) {
            adLoader = AdManager.getInstance().createFeedAd(mAdParams, act);
        } else {
            adLoader = AdManager.getInstance().createFeedAdCompat(mAdParams, act);
        }
        AdListenerWrapper listener = new AdListenerWrapper(callback) {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // With autoPlay set, a click clears the container after the wrapper has forwarded
                // the click.
                if (requestConfig.getAutoPlay()) {
                    container.removeAllViews();
                }
            }

            @Override
            public void onError(int code, String message) {
                // retry with the reset config when allowed
                if (requestConfig.getCloseable()) {
                    // reset() is called before the recursive load, so the retry uses the same
                    // container and callback.
                    requestConfig.reset();
                    loadFeed(act, requestConfig, callback);
                } else {
                    super.onError(code, message);
                }
            }
        };
        if (adLoader == null) {
            // A missing loader is sent through the wrapper's onError, so it follows the same retry
            // rule as a load error instead of failing directly.
            listener.onError(404, "AppCompatFeedAdLoader is null");
            return;
        }
        adLoader.loadIntoContainer(container, listener, requestConfig.getEnabled());
        // Called right after loadIntoContainer returns.
        WebViewUtil.resetView(container);

        if (act instanceof ComponentActivity) {
            ((ComponentActivity) act).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        // The loader is released once, when the ComponentActivity is destroyed.
                        adLoader.release();
                    }
                }
            });
        }
    }

    /**
     * A null activity, null config, missing loader or ad error gives onResponse(false). A dismiss
     * after a show gives onResponse(true).
     */
    public static void loadFullInteraction(final Activity act, final AdRequestConfig requestConfig, final AdResponseCallback callback) {
        if (act == null || requestConfig == null) {
            if (callback != null) {
                callback.onResponse(false);
            }
            return;
        }
        final String adCodeOrName = requestConfig.getPlacementId();
        String msg = "loadFullInteraction:" + adCodeOrName;
        RewardAdParams.Builder builder = new RewardAdParams.Builder()
                .adCode(adCodeOrName)
                .adViewAcceptedSize(1080, 1920);
        // The size is fixed at 1080x1920, and the channel id is set as the user id.
        final RewardAdParams mAdParams = builder.userId(AdFacade.getChannelId()).build();
        final InterstitialLoader mInteractionAdLoader = AdManager.getInstance().createInterstitialAd(mAdParams, act);
        if (mInteractionAdLoader == null) {
            if (callback != null) {
                callback.onResponse(false);
            }
            return;
        }
        // The container comes from the config and may be null when the config never set one.
        mInteractionAdLoader.showInContainer(requestConfig.getContainer(), new InterstitialLoader.InterstitialListener() {
            @Override
            public void onAdError(int code, String message, String error1, String error2) {
                if (callback != null) {
                    callback.onResponse(false);
                }
            }

            @Override
            public void onAdShow() {
                String msg = "loadFullInteraction onAdShow:" + adCodeOrName;
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
            }

            // Dismissal is the only success signal; onAdShow only notifies the caller.
            @Override
            public void onDismiss() {
                if (callback != null) {
                    callback.onResponse(true);
                }
            }
        });
    }

    /**
     * Returns the live shared map, not a copy, so a caller who changes it also changes what
     * loadPopWindow sees.
     */
    public static Map getDialogs() {
        return dialogs;
    }

    public static Map getCallbacks() {
        return callbacks;
    }

    public static Map getActiveActivities() {
        return activeActivities;
    }

    public static String getTag() {
        return TAG;
    }

    public static void loadPopWindow(final Activity act, final String key, int style, final String data, final PopupListener reward) {
        // Only a holder stored under this activity's class name plus key is reused; otherwise a
        // new one comes from AdFacade.newConfigLoader().
        final AdResultHolder holder;
        // act must not be null, because its class name is part of every lookup key.
        if (!TextUtils.isEmpty(key) && dialogs.containsKey(act.getClass().getName() + key))
            holder = dialogs.get(act.getClass().getName() + key);
        else
            holder = AdFacade.newConfigLoader();

        // Only keyed popups are remembered per activity class and get the destroy cleanup below.
        if (!TextUtils.isEmpty(key)) {
            final String kass = act.getClass().getName();
            final String dialogKey = kass + key;
            // The first holder stored under a key is kept, and later calls with the same key reuse
            // it.
            if (!dialogs.containsKey(dialogKey)) {
                dialogs.put(dialogKey, holder);
            }
            // Only one observer is registered per class name. The name is removed on destroy, so
            // the next instance of that class registers again.
            if (!activeActivities.containsKey(kass) && act instanceof ComponentActivity) {
                activeActivities.put(kass, "");
                ((ComponentActivity) act).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            source.getLifecycle().removeObserver(this);

                            // close and drop the pop windows registered for this activity
                            activeActivities.remove(kass);
                            // Entries are removed through the iterator, because removing them from
                            // the map while looping over its entry set would throw
                            // ConcurrentModificationException. The match is a prefix test on the
                            // class name.
                            Iterator<Map.Entry<String, AdResultHolder>> iterator = dialogs.entrySet().iterator();
                            while (iterator.hasNext()) {
                                Map.Entry<String, AdResultHolder> entry = iterator.next();
                                if (entry.getKey().startsWith(kass)) {
                                    entry.getValue().close();
                                    iterator.remove();
                                }
                            }
                            String msg = "loadPopWindow ON_DESTROY:" + dialogs.size();
                        }
                    }
                });
            }
        }

        // The listener key ignores the activity. For example, key "home" and a data hash of 42
        // give "home42", and a null key gives "null42".
        final String dialogKey = key + data.hashCode();
        // If a listener is already waiting under the same key, a new one is dropped and the
        // waiting one receives the result.
        if (reward != null && !callbacks.containsKey(dialogKey))
            callbacks.put(dialogKey, reward);

        holder.requestPolicy(act, style, data, new AdResultHolder.DialogResultListener() {
            @Override
            public void onDialogClose() {
                // On close the listener receives the empty string and is removed, so a later
                // result for the same key finds no listener.
                if (callbacks.containsKey(dialogKey)) {
                    callbacks.get(dialogKey).onResult("");
                    callbacks.remove(dialogKey);
                }
                // Holders without a key are never stored, so they are closed here. Keyed holders
                // stay open until their activity is destroyed.
                if (TextUtils.isEmpty(key) && holder != null) {
                    holder.close();
                }
                String msg = "============onDialogClose: key:" + dialogKey;
            }

            @Override
            public void onResult(String errMsg, String redirectUrl) {
                // The error message is handled before the listener is called, whether or not a
                // listener is waiting.
                AdFacade.handleDialogAction(errMsg);
                if (callbacks.containsKey(dialogKey)) {
                    // A null or empty redirect URL is passed on as the empty string, the same
                    // value the close path sends.
                    callbacks.get(dialogKey).onResult(TextUtils.isEmpty(redirectUrl) ? "" : redirectUrl);
                    callbacks.remove(dialogKey);
                }
                String msg = "============onDialogButtonClick:" + redirectUrl + " key:" + dialogKey;
            }
        });
    }
}
