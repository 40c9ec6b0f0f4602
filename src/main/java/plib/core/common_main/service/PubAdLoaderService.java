/*
 * Loads several kinds of ads for the Activity and container held by a ViewBuilder wrapper, even
 * though most method names speak of sharing: feed, banner, CPU, interstitial, full-screen,
 * rewarded, mixed-video, pop-window and dialog ads, plus splash start-up. Most entry points first
 * check whether the wrapper's activity is gone and, if so, report failure to the listener and
 * return. Otherwise they build RewardAdParams or call AdLoaderHelper, and adapt the loader's
 * callbacks onto the caller's AdListeners. Video-style paths report their outcome through
 * onResponse, and some reload themselves when the wrapper reports isShown. Banner loaders can be
 * cached per wrapper in bannerLoaderMap, and lifecycle observers release loaders when a
 * ComponentActivity is destroyed.
 */
package plib.core.common_main.service;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import ads.core.loader.helper.AdLoaderHelper;
import app.privacy.ui.SplashManager;

import app.ads.AdListeners;
import app.ads.MessageListener;

import app.permission.PermissionResultListener;

import app.ads7.ScreenUtils;
import app.ads9.AdFacade;
import ui.ViewListener;
import app.ui3.ViewBuilder;

import com.adsdk.reward.data.model.CacheAdInfo;
import com.adsdk.reward.data.model.RewardAdParams;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdInstance;
import ads.AdLoadListener;
import ads.AdLoader;
import ads.AdManager;
import ads.AdRequester;
import ads.AdLauncherListenerHost;
import ads.InteractionAd;
import ads.InterstitialLoader;
import ads.NativeAdCallback;

import pub.sdk.PubService;
import pub.sdk.ShareApi;

import vch.qqf.common.loader.QfqAdLoader;

public class PubAdLoaderService implements ShareApi {
    /**
     * Tag for the Log.e calls that fire when a mixed or full-screen loader cannot be created.
     */
    private final String logTag = getClass().getSimpleName();
    // Banner 加载器缓存，键为 wrapper 的 hashCode
    private Map<String, AdLoader> bannerLoaderMap = new HashMap<>();

    /**
     * Treats a null, finishing or destroyed activity as gone, which is the same test
     * shareWithActivity performs inline.
     */
    private boolean isActivityGone(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    @Override public String getName() { return pub.sdk.ShareApiHelper.getClassName(this); }

    @Override public String getVersion() { return "1.0.0"; }

    /**
     * 加载Feed广告
     */
    @Override
    public void loadNativeFeed(ViewBuilder wrapper, AdListeners.AdInteractionListener listener) {
        Activity activity = wrapper.getActivity();
        ViewGroup container = wrapper.getContainer();
        // Code 404 is the value this class reports for every local precondition failure, such as a
        // gone activity, a missing container or a null loader, not for a network status.
        if (wrapper.isActivityGone() || container == null) {
            if (listener != null)
                listener.onError(404, "Activity is destroyed OR container is null");
            return;
        }
        // Padding, dismissibility, offsets and ad code come straight from the wrapper; the
        // anonymous callback only adapts the helper's events onto the listener.
        AdLoaderHelper.loadFeedAdInternal(activity, wrapper.getPadding(), container, wrapper.isDismissible(), wrapper.getOffsetX(),
                wrapper.getOffsetY(), wrapper.getAdCode(), new QfqAdLoader.QfqNativeFeedCallback() {
                    @Override public void onAdError(int code, String message) {
                        if (listener != null) {
                            listener.onError(code, message);
                        }
                    }

                    @Override
                    public <T> void onAdShow(T data) {
                        if (listener != null) {
                            // The shown data is cast to a native ad so its interaction type and
                            // action text can be passed out; the listener then gets a second
                            // onAdShow carrying the raw object.
                            GMNativeAd ad = (GMNativeAd) data;
                            listener.onAdShow(ad.getInteractionType(), ad.getActionText());
                            listener.onAdShow(data);
                        }
                    }

                    @Override
                    public void onDislike() {
                        if (listener != null) {
                            listener.onDislike();
                        }
                    }

                    // The argument-less show event is ignored; only the typed variant above is
                    // forwarded.
                    @Override public void onAdShow() {}
                });
    }

    /**
     * 加载全面屏广告
     */
    @Override
    public void loadFullInteraction(ViewBuilder wrapper, AdListeners.AdClickListener clickListener) {
        // On this AdClickListener path every failure is reported as onError followed by
        // onResponse(false), so callers waiting on onResponse always get a verdict.
        if (wrapper.isActivityGone()) {
            if (clickListener != null) {
                clickListener.onError(404, "Activity is destroyed");
                clickListener.onResponse(false);
            }
            return;
        }
        final String adCode = wrapper.getAdCode();
        // The accepted size is fixed at 1080x1920 whatever the real screen, and the user id is the
        // channel id from AdFacade.
        RewardAdParams params = new RewardAdParams.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920)
                .userId(AdFacade.getChannelId()).build();
        final InterstitialLoader loader = AdManager.getInstance().createInterstitialAd(params, wrapper.getActivity());
        if (loader == null) {
            if (clickListener != null) {
                clickListener.onError(404, "InteractionFullAdLoader is null");
                clickListener.onResponse(false);
            }
            return;
        }
        loader.showInContainer(wrapper.getContainer(), new InterstitialLoader.InterstitialListener() {
            @Override public void onAdShow() {
                if (clickListener != null) {
                    clickListener.onAdShow();
                }
            }

            @Override public void onAdClicked() {
                if (clickListener != null) {
                    clickListener.onAdClicked();
                }
            }

            // Dismissal is the success signal here, reported as onResponse(true).
            @Override public void onDismiss() {
                if (clickListener != null) {
                    clickListener.onResponse(true);
                }
            }

            // Only errorCode and title reach the listener; message and code are dropped.
            @Override public void onAdError(int errorCode, String title, String message, String code) {
                if (clickListener != null) {
                    clickListener.onError(errorCode, title);
                    clickListener.onResponse(false);
                }
            }
        });
    }

    @Override
    public void cancelShare(ViewBuilder wrapper) {
        // Returns without telling anyone when the activity is gone; otherwise asks the helper to
        // preload, passing the isCentered flag.
        if (wrapper.isActivityGone()) return;
        AdLoaderHelper.preloadAd(wrapper.getActivity(), wrapper.getAdCode(), wrapper.isCentered());
    }

    /**
     * 加载Banner广告
     */
    @Override
    public void shareVideo(ViewBuilder wrapper, final AdListeners.AdLifecycleListener listener) {
        final ViewGroup container = wrapper.getContainer();
        if (wrapper.isActivityGone() || container == null) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        // Width is the full screen width and height 0, leaving the height to the loader.
        RewardAdParams params = new RewardAdParams.Builder().adCode(wrapper.getAdCode())
                .adViewAcceptedSize(ScreenUtils.getScreenWidth(wrapper.getActivity()), 0)
                .userId(AdFacade.getChannelId()).build();
        // needEvent marks a loader created during this call, so the destroy observer is attached
        // once per new loader and not again when a cached one is reused.
        boolean needEvent = false;
        final AdLoader loader;
        // When isAnimated, loaders are cached under the wrapper's hashCode; a cached loader is
        // released and then reused for this new load, e.g. a second call with the same wrapper
        // reloads into the same loader with needEvent still false.
        if (wrapper.isAnimated()) {
            String key = String.valueOf(wrapper.hashCode());
            if (bannerLoaderMap.containsKey(key)) {
                loader = bannerLoaderMap.get(key);
                loader.release();
            } else {
                // A null loader is not cached, so the next call with this wrapper tries to create
                // one again.
                loader = AdManager.getInstance().createBannerAd(params, wrapper.getActivity());
                if (loader != null) {
                    bannerLoaderMap.put(key, loader);
                }
                needEvent = true;
            }
        } else {
            // Without isAnimated every call creates a fresh loader, each with its own destroy
            // observer.
            loader = AdManager.getInstance().createBannerAd(params, wrapper.getActivity());
            needEvent = true;
        }
        if (loader == null) {
            if (listener != null) {
                listener.onError(404, "AppCompatBannerAdLoader is null");
            }
            return;
        }
        loader.loadExpress(wrapper.getContainer(), new AdLoader.ExpressAdCallback() {
            @Override public void onAdReady() {
                if (listener != null) listener.onAdReady();
                // With isScrollable the container is emptied once the ad reports ready.
                if (wrapper.isScrollable()) {
                    container.removeAllViews();
                }
            }

            @Override public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override public void onAdClose() {
                if (listener != null) {
                    listener.onAdClose();
                }
                // Closing clears the container even when no listener was given.
                container.removeAllViews();
            }

            @Override public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override public void onError(int code, String message) {
                if (listener != null) {
                    listener.onError(code, message);
                }
            }
        });
        // Only a ComponentActivity offers the lifecycle hook; for other activities the loader is
        // not released automatically.
        if (needEvent && wrapper.getActivity() instanceof ComponentActivity) {
            // An effectively final copy of the loader is needed for the anonymous observer to
            // capture.
            AdLoader observedLoader = loader;
            ((ComponentActivity) wrapper.getActivity()).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        if (observedLoader != null) {
                            observedLoader.release();
                        }
                        // Removing by value drops one cache entry that maps to this loader, so a
                        // later call with the same wrapper builds a new loader instead of reusing
                        // the released one.
                        bannerLoaderMap.values().remove(observedLoader);
                    }
                }
            });
        }
        // bindShareView has an empty body in this class, so this call does nothing unless a
        // subclass overrides it.
        bindShareView(wrapper.getContainer());
    }

    /**
     * 加载Feed广告
     */
    @Override
    public void sharePoster(ViewBuilder wrapper, final AdListeners.AdErrorListener listener) {
        final Activity activity = wrapper.getActivity();
        final ViewGroup container = wrapper.getContainer();
        if (wrapper.isActivityGone() || container == null) {
            if (listener != null)
                listener.onError(404, "Activity is destroyed OR container is null");
            return;
        }
        // TextUtils.isEmpty covers both null and an empty ad code; in either case the activity's
        // simple class name is used as the code.
        final String key = TextUtils.isEmpty(wrapper.getAdCode()) ? activity.getClass().getSimpleName() : wrapper.getAdCode();
        // The ad width is the screen width less 76dp; if dpToPx returns 228 (76dp at density 3), a
        // 1080-pixel screen gives 852.
        final int width = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dpToPx(activity, 76.0F);
        RewardAdParams params = new RewardAdParams.Builder().adCode(key).adViewAcceptedSize(width, 0)
                .userId(AdFacade.getChannelId()).build();
        // isLoading chooses createFeedAd; otherwise the compat variant is used.
        NativeAdCallback loader = wrapper.isLoading() ? AdManager.getInstance().createFeedAd(params, activity)
                : AdManager.getInstance().createFeedAdCompat(params, activity);
        // With no loader only the error is reported; no view binding or lifecycle observer is set
        // up.
        if (loader == null) {
            if (listener != null) {
                listener.onError(404, "AppCompatFeedAdLoader is null");
            }
        } else {
            loader.loadIntoContainer(container, new NativeAdCallback.AdListener() {
                @Override public void onAdShow() {
                    if (listener != null) {
                        listener.onAdShow();
                    }
                }

                @Override public void onAdClicked() {
                    // With isDismissible the container is emptied on click, before the listener
                    // hears of it.
                    if (wrapper.isDismissible()) {
                        container.removeAllViews();
                    }
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }

                @Override public void onError(int code, String message) {
                    // While the wrapper reports isShown, an error is not passed on: texts are
                    // cleared and the whole load runs again with the same listener, repeating for
                    // each further error until isShown turns false.
                    if (wrapper.isShown()) {
                        wrapper.clearTexts();
                        sharePoster(wrapper, listener);
                    } else if (listener != null) {
                        listener.onError(code, message);
                    }
                }
            }, wrapper.isClickable());
            bindShareView(wrapper.getContainer());
            // Unlike the banner path there is no cache here, so each successful call registers its
            // own release-on-destroy observer.
            if (activity instanceof ComponentActivity) {
                NativeAdCallback lifecycleLoader = loader;
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            source.getLifecycle().removeObserver(this);
                            lifecycleLoader.release();
                        }
                    }
                });
            }
        }
    }

    /**
     * 加载CPU广告
     */
    @Override
    public void shareMiniProgram(ViewBuilder wrapper, final AdListeners.AdErrorListener listener) {
        final ViewGroup container = wrapper.getContainer();
        if (wrapper.isActivityGone() || container == null) {
            if (listener != null)
                listener.onError(404, "Activity is destroyed OR container is null");
            return;
        }
        // Label and limit come from the wrapper; only show and error events exist on this
        // callback, and both are forwarded.
        AdLoaderHelper.loadCpuAd(wrapper.getActivity(), container, wrapper.getLabel(), wrapper.getLimit(),
                new QfqAdLoader.QfqCpuAdCallback() {
                    @Override public void onAdShow() {
                        if (listener != null)
                            listener.onAdShow();
                    }

                    @Override public void onAdError(int errorCode, String message) {
                        if (listener != null)
                            listener.onError(errorCode, message);
                    }
                });
        bindShareView(wrapper.getContainer());
    }

    /**
     * 加载混合视频广告
     */
    @Override
    public void authorizeShare(final ViewBuilder wrapper, final AdListeners.VideoAdListener listener) {
        // Failure on the video paths is reported as onResponse with the value of PubService's
        // isIgnoreAdOnDebug() and a null code, so that flag decides whether a failure reads as
        // success.
        if (wrapper.isActivityGone()) {
            if (listener != null) {
                listener.onResponse(PubService.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        // The mixed loader is built from the ad code and the wrapper's subtitle rather than from
        // RewardAdParams.
        AdRequester loader = AdManager.getInstance().createMixLoader(wrapper.getActivity(), wrapper.getAdCode(), wrapper.getSubtitle());
        if (loader == null) {
            Log.e(logTag, "无法获取MixAdLoader");
            if (listener != null) {
                listener.onResponse(PubService.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        loader.loadAd(new AdRequester.RewardListener() {
            @Override public void onAdShow(String code) {
                if (listener != null) listener.onVideoShow(code);
            }

            // Success is reported on close, with the ad code id that was actually shown, taken
            // from the cache info.
            @Override public void onAdClose(CacheAdInfo adInfo) {
                if (listener != null) listener.onResponse(true, adInfo.getRealShowAdCodeId());
            }

            @Override public void onClick() {
                if (listener != null) listener.onAdVideoBarClick();
            }

            @Override public void onSkippedVideo() {
                if (listener != null) listener.onVideoSkip();
            }

            // Errors from a loaded mixed ad report plain false, not the isIgnoreAdOnDebug flag
            // used by the other failure branches in this method.
            @Override public void onError(int code, String message) {
                if (listener != null) listener.onResponse(false, null);
            }
        }, wrapper.isClickable());
    }

    @Override
    public void queryShareStatus(ViewBuilder wrapper, AdListeners.VideoAdListener listener) {
        // Dispatch order matters: isLimited wins over isExpanded, and a wrapper with neither flag
        // gets the rewarded video.
        if (wrapper.isLimited()) {
            authorizeShare(wrapper, listener);
        } else if (wrapper.isExpanded()) {
            unbindShare(wrapper, listener);
        } else {
            refreshShare(wrapper, listener);
        }
    }

    /**
     * 加载激励视频
     */
    @Override
    public void refreshShare(final ViewBuilder wrapper, final AdListeners.VideoAdListener listener) {
        if (wrapper.isActivityGone()) {
            if (listener != null)
                listener.onResponse(PubService.getInstance().isIgnoreAdOnDebug(), null);
            return;
        }
        final String key = wrapper.getAdCode();
        // isFullscreen selects vertical orientation, otherwise horizontal; size is fixed at
        // 1080x1920.
        RewardAdParams params = new RewardAdParams.Builder().adCode(key).adViewAcceptedSize(1080, 1920)
                .userId(AdFacade.getChannelId()).orientation(wrapper.isFullscreen() ? RewardAdParams.VIDEO_ORIENTATION_VERTICAL :
                        RewardAdParams.VIDEO_ORIENTATION_HORIZONTAL).build();
        // isLoading picks the variant that also takes the wrapper's positive and negative texts.
        InteractionAd loader = wrapper.isLoading() ? AdManager.getInstance().createRewardedAdWithParams(params, wrapper.getPositiveText(),
                wrapper.getNegativeText(), wrapper.getActivity())
                : AdManager.getInstance().createRewardedAd(params, wrapper.getActivity());
        if (loader == null) {
            if (listener != null) {
                listener.onResponse(PubService.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        loader.load(new InteractionAd.RewardListener() {
            @Override
            public void onVideoComplete(String value) {
                // Completion is the success signal, passing its value on as the code.
                if (listener != null) listener.onResponse(true, value);
            }

            @Override
            public void onVideoFail(int statusCode, String msg) {
                if (listener != null)
                    listener.onResponse(PubService.getInstance().isIgnoreAdOnDebug(), null);
            }

            @Override
            public void onSkippedVideo() {
                if (listener != null) listener.onVideoSkip();
            }

            @Override
            public void onAdShow(String name) {
                if (listener != null) listener.onVideoShow(name);
            }

            @Override
            public void onVideoError(int code, String msg, String positive, String negative) {
                // While isShown, the button texts carried by the error are stored on the wrapper
                // and the rewarded load is retried with them; otherwise failure goes out through
                // the flag.
                if (wrapper.isShown()) {
                    wrapper.setLoadingButtons(positive, negative);
                    refreshShare(wrapper, listener);
                } else if (listener != null)
                    listener.onResponse(PubService.getInstance().isIgnoreAdOnDebug(), null);
            }

            // Bar clicks, reward verification, download and install events are received but not
            // forwarded.
            @Override public void onAdVideoBarClick() {
            }

            @Override public void onRewardVerify() {
            }

            @Override public void onDownloadFinished() {
            }

            @Override public void onInstalled() {
            }
        }, wrapper.isClickable());
    }

    /**
     * 加载全屏视频
     */
    @Override
    public void unbindShare(final ViewBuilder wrapper, final AdListeners.VideoAdListener listener) {
        if (wrapper.isActivityGone()) {
            if (listener != null)
                listener.onResponse(PubService.getInstance().isIgnoreAdOnDebug(), null);
            return;
        }
        final String key = wrapper.getAdCode();
        RewardAdParams params = new RewardAdParams.Builder().adCode(key).adViewAcceptedSize(1080, 1920)
                .userId(AdFacade.getChannelId()).orientation(wrapper.isFullscreen() ? RewardAdParams.VIDEO_ORIENTATION_VERTICAL :
                        RewardAdParams.VIDEO_ORIENTATION_HORIZONTAL).build();
        // isLoading picks createFullScreenAd; otherwise the compat variant is used.
        AdLoadListener loader = wrapper.isLoading() ? AdManager.getInstance().createFullScreenAd(params, wrapper.getActivity())
                : AdManager.getInstance().createFullScreenAdCompat(params, wrapper.getActivity());
        if (loader == null) {
            Log.e(logTag, "无法获取QfqFullScreenAdLoader");
            if (listener != null) listener.onResponse(PubService.getInstance().isIgnoreAdOnDebug(), null);
            return;
        }
        loader.show(new AdLoadListener.InterstitialAdCallback() {
            @Override public void onAdVideoBarClick() {
                if (listener != null) listener.onAdVideoBarClick();
            }

            @Override public void onSkippedVideo() {
                if (listener != null) listener.onVideoSkip();
            }

            @Override
            public void onError(int code, String msg) {
                // As in the feed path, while isShown the texts are cleared and the full-screen
                // load is retried instead of reporting the error.
                if (wrapper.isShown()) {
                    wrapper.clearTexts();
                    unbindShare(wrapper, listener);
                } else if (listener != null)
                    listener.onResponse(PubService.getInstance().isIgnoreAdOnDebug(), null);
            }

            @Override public void onAdClose(String adCode) {
                // Success here is signalled by the close callback, which passes the ad code.
                if (listener != null) listener.onResponse(true, adCode);
            }

            @Override public void onAdShow(String key) {
                if (listener != null) listener.onVideoShow(key);
            }
        }, wrapper.isClickable());
    }

    /**
     * 加载插页广告
     */
    @Override
    public void shareFile(ViewBuilder wrapper, AdListeners.AdClickListener listener) {
        if (wrapper.isActivityGone()) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed");
                listener.onResponse(false);
            }
            return;
        }
        // Count, ad code and keepOpen are passed through to the helper; failures end with
        // onResponse(false) and dismissal with onResponse(true).
        AdLoaderHelper.loadInteractionAd(wrapper.getActivity(), wrapper.getCount(), wrapper.getAdCode(),
                wrapper.isKeepOpen(), new AdInstance.AdCallback() {
                    @Override public void onAdShow() {
                        if (listener != null) {
                            listener.onAdShow();
                        }
                    }

                    @Override public void onAdClicked() {
                        if (listener != null) {
                            listener.onAdClicked();
                        }
                    }

                    @Override public void onDismiss() {
                        if (listener != null) {
                            listener.onResponse(true);
                        }
                    }

                    @Override public void onError(int ecode, String emessage) {
                        if (listener != null) {
                            listener.onError(ecode, emessage);
                            listener.onResponse(false);
                        }
                    }
                }
        );
    }

    /**
     * 初始化
     */
    @Override
    public void initShare(Context context, String label, final AdListeners.AdStatusListener statusListener) {
        // The listener is registered before startSplash runs, so it is in place for any events the
        // splash raises; with a null listener the splash still starts.
        if (statusListener != null) {
            SplashManager.getInstance().addListener(new PermissionResultListener() {

                @Override
                public void onResult(String packname, String url, String message) {
                    // The three strings are forwarded unchanged as one event; onCode passes the
                    // numeric status separately.
                    statusListener.onEvent(packname, url, message);
                }

                @Override
                public void onCode(int result) {
                    statusListener.onStatusCode(result);
                }
            });
        }
        SplashManager.startSplash(context, label);
    }

    /**
     * 加载弹窗广告
     */
    @Override
    public void shareWithActivity(Activity activity, String adCode, ViewListener msg, MessageListener listener) {
        // Uses its own activity check because there is no wrapper here; a gone activity yields an
        // empty message.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            if (listener != null) listener.onMessage("");
            return;
        }
        // The ViewListener's type and its toString text go to the helper, and whatever string the
        // pop window returns is relayed to the listener.
        AdLoaderHelper.loadPopWindow(activity, adCode, msg.getType(), msg.toString(), s -> {
            if (listener != null) listener.onMessage(s);
        });
    }

    /**
     * 加载激励视频窗口
     */
    @Override
    public void checkShareAuth(final ViewBuilder wrapper, final AdListeners.VideoAdListener listener) {
        if (wrapper.isActivityGone()) {
            if (listener != null)
                listener.onResponse(PubService.getInstance().isIgnoreAdOnDebug(), null);
            return;
        }
        //信息参数init
        int mode = wrapper.getMode();
        // The payload always carries adConfig with a fixed time of 3, the gravity as adType and
        // the ad code; mode 1 adds textInfo, mode 2 adds text1 and text2, and any other mode adds
        // neither.
        JSONObject object = new JSONObject();
        JSONObject config = new JSONObject();
        try {
            config.put("time", 3);
            config.put("adType", wrapper.getGravity());
            config.put("adCode", wrapper.getAdCode());
            object.put("adConfig", config);
            if(mode == 1){
                JSONObject textInfo = new JSONObject();
                textInfo.put("preDesc", wrapper.getIconName());
                textInfo.put("number",wrapper.getIconRes());
                textInfo.put("unit", wrapper.getIconTag());
                object.put("textInfo", textInfo);
            }else if(mode == 2){
                object.put("text1", wrapper.getLeftText());
                object.put("text2", wrapper.getRightText());
            }
            JSONObject accountInfo = new JSONObject();
            // The user level is shown as a count and its ten-thousandth with one decimal, e.g.
            // 12345 gives "12345≈1.2元"; Locale.ENGLISH keeps the decimal point a dot.
            int balance = PubService.getUserService().getLevel();
            accountInfo.put("accountDesc", String.format(Locale.ENGLISH,"%d≈%.1f元", balance, balance * 1.0f / 10000));
            object.put("accountInfo", accountInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A new launcher is made per call, and both callbacks dismiss its dialog before reporting.
        AdLauncherListenerHost launcher = AdFacade.createAdLoader();
        launcher.showDialog(wrapper.getActivity(), mode, object.toString(), new AdLauncherListenerHost.DialogListener() {
            @Override
            public void onDialogClose() {
                // Closing the dialog is reported as success with no code.
                launcher.dismissDialog();
                if (listener != null)
                    listener.onResponse(true, null);
            }
            @Override
            public void onDialogResult(String msg) {
                // A result is reported through the isIgnoreAdOnDebug flag, and its message is not
                // passed on.
                launcher.dismissDialog();
                if (listener != null)
                    listener.onResponse(PubService.getInstance().isIgnoreAdOnDebug(), null);
            }
        });
    }

    /**
     * Empty body; the banner, feed and CPU loads call it with their container after starting the
     * load.
     */
    @Override
    public void bindShareView(View view) {}

}
