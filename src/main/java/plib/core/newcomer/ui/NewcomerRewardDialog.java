/*
 * Shows the newcomer reward popup and drives it until the reward is claimed or the flow ends. It
 * reads the reward model from NewcomerManager, shows the amount, and loads a feed ad when the
 * config listener fires. In auto mode a handler countdown starts the claim; a feed ad showing also
 * starts it, because it sets rewardVideoRequested. Otherwise the user taps the countdown area. A
 * claim runs through scheduleRewardClick and handleRewardClick, then either grants directly or,
 * through requestRewardVideo, grants only after the video result; grantReward calls Home/DoFirst
 * and opens a result dialog. The static helpers at the end read or change private state and
 * forward to private methods.
 */
package plib.core.newcomer.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.json.JSONObject;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;
import plib.core.newcomer.bean.NewcomerRewardModel;
import plib.core.newcomer.manager.NewcomerManager;
import plib.core.newcomer.ui.v1.NewcomerRewardResultDialogV1;
import plib.core.tt.advert.PubFeedAdView;
import plib.core.tt.advert.PubNativeFeedAdView;

import app.ads.AdEventHelper;
import app.ads.AdInteractionDispatcher;
import app.ads.AdListeners;
import app.ads.VideoEventHelper;

import app.ui3.ViewBuilder;

import app.util2.RequestBuilder;
import app.util2.ScaledNumbers;
import app.util2.ToastHelper;

import pub.sdk.CallbackNotifier;
import pub.sdk.NetworkApi;
import pub.sdk.PubService;

import loader.AdLoader;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 新人礼奖励弹框。
 * <p>
 * 展示奖励金额，倒计时结束或点击领取后播放激励视频并发放奖励，同时拉取页面内的广告。
 */
public class NewcomerRewardDialog extends BaseActivity {

    /**
     * Tap target that starts a claim; handleRewardClick makes it unclickable so a claim is handled
     * only once per popup.
     */
    private LinearLayout countdownLayout;
    /**
     * Seconds left in auto mode. It is 0 when auto mode is off, and the countdown runnable lowers
     * it once per tick.
     */
    private int countdownSeconds;
    private NewcomerRewardModel rewardModel;
    /**
     * Set to true when a feed ad shows in auto mode. The countdown runnable then claims on its
     * next tick instead of waiting for zero.
     */
    private boolean rewardVideoRequested;
    /**
     * True only on the first display as recorded in MMKV; it is sent with every statistics event
     * from this popup.
     */
    private boolean firstShow;
    /**
     * Assigned only when the model enables the close button, so it stays null otherwise and users
     * of it must check.
     */
    private android.widget.ImageView closeButton;

    @Override
    public int getLayoutRes() {
        // The checkin V1 switch picks the layout; the same switch later picks which result dialog
        // to open.
        return NewcomerManager.getInstance().isCheckinV1()
                ? R.layout.pub_newcomer_4_dialog_newcomer_reward_v1
                : R.layout.pub_newcomer_4_dialog_newcomer_reward;
    }

    public boolean isImmersive() {
        return true;
    }

    /**
     * 拦截返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key, and onBackPressed is empty, so the popup can only close through
        // its own flow.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public int getThemeId() {
        return 0;
    }

    @Override
    public void onBackPressed() {

    }

    /**
     * 构建弹框布局
     */
    @Override
    public void onSetupView(@Nullable Bundle savedInstanceState) {
        // Without a model nothing can be shown: a toast is posted and the activity finishes, and
        // the return keeps the later steps from dereferencing null.
        rewardModel = NewcomerManager.getInstance().getRewardModel();
        if (rewardModel == null) {
            ToastHelper.showToast("数据初始化中");
            finish();
            return;
        }
        int earlyReward = rewardModel.firstReward;
        // 记录是否首次展示
        if (firstShow = MMKV.defaultMMKV().decodeBool("is_first_show_newcomer_reward_dialog", true)) {
            MMKV.defaultMMKV().encode("is_first_show_newcomer_reward_dialog", false);
        }
        reportStatistics(earlyReward, "新人礼弹窗展示");
        String rewardUnit;
        float rewardFloat;
        String valueText;
        // Amounts above 10000 are shown in yuan with one decimal, e.g. 25000 gives "2.5" 元.
        // Amounts of 10000 or less are shown as whole coins, e.g. 800 gives "800" 金币. rewardFloat
        // carries the shown number into the claim path.
        if (earlyReward > 10000) {
            rewardFloat = earlyReward / 10000f;
            valueText = String.format(Locale.getDefault(), "%.1f", rewardFloat);
            rewardUnit = "元";
        } else {
            rewardFloat = earlyReward;
            valueText = String.format(Locale.getDefault(), "%d", earlyReward);
            rewardUnit = "金币";
        }
        setTextById(R.id.tv_money, valueText);
        setTextById(R.id.tv_unit, rewardUnit);

        // 点击领取
        countdownLayout = findViewById(R.id.ll_countdown);
        // The lambda captures the original amount for statistics and the shown amount and unit for
        // the claim.
        QfqFunctionUtil.setClickEvent(countdownLayout, () -> onCountdownClick(earlyReward, rewardFloat, rewardUnit));
        // 视频icon相关
        findViewById(R.id.iv_countdown_video).setVisibility(rewardModel.isNpVideoDisabled() ? View.GONE : View.VISIBLE);
        // The countdown only runs in auto mode; with 0 seconds a tap is the only way to claim.
        countdownSeconds = rewardModel.isAutoGetVideo ? rewardModel.getNpCountdown() : 0;
        if (rewardModel.isAutoGetVideo) {
            // 自动播放视频领取奖励
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Each tick shows the seconds left, decrements, and re-posts itself one second
                    // later. With 3 seconds it shows 3, 2 and 1, and on the fourth run it shows 0
                    // and claims. An early rewardVideoRequested skips the rest of the countdown.
                    if (countdownSeconds <= 0 || rewardVideoRequested) {
                        setTextById(R.id.tv_countdown, String.format("领取奖励(%ds)", countdownSeconds < 0 ? 0 : countdownSeconds));
                        startCountdownOf(NewcomerRewardDialog.this, rewardFloat, rewardUnit);
                        return;
                    }
                    setTextById(R.id.tv_countdown, String.format("领取奖励(%ds)", countdownSeconds));
                    countdownSeconds--;
                    handler.postDelayed(this, 1000);
                }
            });
        } else {
            setTextById(R.id.tv_countdown, "领取奖励");
        }
        // 是否显示关闭按钮
        if (rewardModel.isNpCloseBtn) {
            closeButton = findViewById(R.id.iv_close);
            QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
            // The close button appears two seconds later unless the handler is cleared first by a
            // claim or a close.
            handler.postDelayed(() -> showCloseButton(), 2000);
        }
        // 拉取和展示广告
        PubService.getConfigService().addConfigListener(config -> setupAd(config));
    }

    // ----- 拉取和展示广告 -----

    /**
     * 拉取和展示广告
     *
     * @param config 透传配置
     */
    private void setupAd(JSONObject config) {
        // Unless the ad rule skips it, the config picks a native feed or a plain feed view. In
        // auto mode, either ad showing sets rewardVideoRequested so the countdown claims early. If
        // the feed is skipped, the flag is reset to false.
        if (!NewcomerManager.getInstance().getAdRule().ignore_np_newfeed) {
            if (config != null && config.optBoolean("isNativefeed")) {
                // 拉取nativefeed
                PubNativeFeedAdView nativeFeedAdView = findViewById(R.id.qfq_native_feed);

                if (nativeFeedAdView != null) {
                    nativeFeedAdView.setListener(new AdListeners.AdInteractionListener() {
                        @Override
                        public <T> void onAdShow(T nativeAd) {
                            if (rewardModel.isAutoGetVideo) {
                                // 自动播放
                                rewardVideoRequested = true;
                            }
                        }

                        @Override
                        public void onAdClicked() {
                            AdEventHelper.onAdClickedHelper(this);
                        }

                        @Override
                        public void onAdShow(int adType, String adCode) {
                            AdEventHelper.onAdErrorLegacy(this, adType, adCode);
                        }

                        @Override
                        public void onError(int errCode, String errMsg) {
                            // A native feed that fails to load is hidden, so the layout leaves no
                            // empty ad slot.
                            nativeFeedAdView.setVisibility(View.GONE);
                        }

                        @Override
                        public void onDislike() {
                            AdEventHelper.notifyAdEvent(this);
                        }
                    });
                    nativeFeedAdView.load();
                }
            } else {
                // 拉取feed
                PubFeedAdView feedAdView = findViewById(R.id.qfq_feed);
                if (feedAdView != null) {
                    // The plain feed view gets a listener only in auto mode, because only then
                    // does its showing change the flow.
                    if (rewardModel.isAutoGetVideo) {
                        feedAdView.setListener(new AdListeners.AdErrorListener() {
                            @Override
                            public void onAdShow() {
                                // 自动播放
                                rewardVideoRequested = true;
                            }

                            @Override
                            public void onAdClicked() {
                                AdInteractionDispatcher.onAdShowDispatch(this);
                            }

                            @Override
                            public void onError(int errCode, String errMsg) {
                                AdInteractionDispatcher.onAdErrorDispatch(this, errCode, errMsg);
                            }
                        });
                    }
                    feedAdView.setVisibility(View.VISIBLE);
                    feedAdView.show();
                }
            }
        } else {
            // 使用状态控制 是否自动发放奖励
            rewardVideoRequested = false;
        }

        // 拉取奖励反馈流
        if (rewardModel.isNpVideoDisabled()) {
            // When the reward video is disabled, the page shows an award feed itself. This is
            // either the feed chosen by the config type result, or, when the rule skips that feed,
            // a full-screen or reward ad picked by video type.
            if (!NewcomerManager.getInstance().getAdRule().ignore_np_award_feed) {
                PubService.getConfigService().requestConfigByType(ScaledNumbers.parseResourceDigitsOrDefault(selfRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), this::onAwardFeedResult);
            } else {
                // 直接拉取一个激励弹框
                if (rewardModel.isNpVideoTypeTwo()) {
                    PubService.getAdService().showFeedAd(selfRef.get(), "np_fullscreen");
                } else {
                    PubService.getAdService().showSplashAd(selfRef.get(), "np_reward");
                }
            }
        }
    }

// ----- 内部辅助方法 -----

    /**
     * 点击奖励按钮
     *
     * @param countryType 金额数值
     * @param countryName 金额单位
     */
    private void onCountdownClick(int npReward, float countryType, String countryName) {
        // A claim that arrives in auto mode after the countdown has run out is reported with a
        // different event label than a plain tap.
        String eventMsg = rewardModel.isAutoGetVideo && countdownSeconds <= 0 ? new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R")) : "新人礼按钮点击";
        reportStatistics(npReward, eventMsg);
        scheduleRewardClick(countryType, countryName);
    }

    /**
     * 倒计时结束后触发领取。
     */
    public static void startCountdownOf(NewcomerRewardDialog dialog, float countryType, String countryName) {
        // Static entry used by the countdown runnable to start the same claim path a tap uses.
        dialog.scheduleRewardClick(countryType, countryName);
    }

    private void showCloseButton() {
        closeButton.setVisibility(View.VISIBLE);
    }

    /**
     * 发放成功奖励
     *
     * @param countryType 金额数值
     * @param countryName 金额单位
     */
    private void grantReward(boolean isComplete, float countryType, String countryName) {
        // Registered before the outcome branch, so the checkin feed ad is requested on both
        // success and failure.
        PubService.getConfigService().addConfigListener(this::loadCheckinFeed);
        // 发放成功奖励
        if (isComplete) {
            // Only a completed reward calls Home/DoFirst. The result dialog opens only from that
            // request's success callback.
            RequestBuilder.newAsyncWithUrl(PubService.getWebService().getServiceUrl(), "Home/DoFirst").send(new NetworkApi.RequestCallback<JSONObject>() {
                @Override
                public void onSuccess(JSONObject result) {
                    Intent main;
                    if (NewcomerManager.getInstance().isCheckinV1()) {
                        main = new Intent((Context) weakActivityForV1(NewcomerRewardDialog.this).get(), NewcomerRewardResultDialogV1.class);
                    } else {
                        main = new Intent((Context) getHostRef(NewcomerRewardDialog.this).get(), NewcomerRewardResultDialog.class);
                    }
                    // The amount is always passed with one decimal, so 800 coins arrive as "800.0"
                    // and 2.5 yuan as "2.5".
                    main.putExtra("coin", String.format(Locale.getDefault(), "%.1f", countryType));
                    main.putExtra("unit", countryName);
                    startActivity(main);
                    // This completion event reports the coin count returned by the server rather
                    // than the amount shown in the popup.
                    QfqStatistics.create("npWindows")
                            .params("gold_number", result.optInt("coin"))
                            .params("first_time", QfqPreferencesUtil.getBoolean(NewcomerRewardDialog.this.getApplicationContext(), "is_first_show_newcomer_reward_dialog", true))
                            .params("np_event", "新人礼完成")
                            .send();
                }

                @Override
                public void onError(String msg) {
                    // A failed request ends the flow as not checked in, which schedules the
                    // checkin alarm.
                    finishFlowOf(NewcomerRewardDialog.this, false);
                }

                @Override
                public void onFinish(boolean success) {
                    // Closes the popup for either outcome this callback reports.
                    finish();
                }

                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }

                @Override
                public String getUrl() {
                    return CallbackNotifier.getPendingMessage(this);
                }

                @Override
                public String getTag() {
                    return CallbackNotifier.peekMessage(this);
                }

                @Override
                public void onResponse(JSONObject response) {
                    CallbackNotifier.notifyResponse(this, response);
                }

                @Override
                public void onExtResponse(JSONObject response) {
                    CallbackNotifier.notifyExtResponse(this, response);
                }
            });
        } else {// 未发放成功奖励
            // If the video was not completed, the flow ends without a reward: the alarm is
            // scheduled, then the popup closes.
            finishFlow(false);
            finish();
        }
    }

    /**
     * If the user is not checked in, a checkin alarm is scheduled first; in both cases the
     * manager's launch display step then runs.
     */
    private void finishFlow(boolean isCheckined) {
        if (!isCheckined) {
            NewcomerManager.getInstance().scheduleCheckinAlarm();
        }
        NewcomerManager.getInstance().showOnLaunch(selfRef.get());
    }

    private void dismissWithoutReward(boolean isCheckined) {
        finishFlow(false);
        finish();
    }

    /**
     * Clearing every pending handler callback stops the countdown runnable and a pending
     * close-button reveal. The 800 ms throttle keyed "newcomer_load_video" drops repeated claims
     * that arrive together.
     */
    private void scheduleRewardClick(float countryType, String countryName) {
        // 等待激励视频
        handler.removeCallbacksAndMessages(null);
        // 节流，防止重复点击
        QfqFunctionUtil.throttle("newcomer_load_video", () -> handleRewardClick(countryType, countryName), 800);
    }

    private void handleRewardClick(float countryType, String countryName) {
        // The close button is hidden as well, so the popup cannot be closed while a reward is
        // being handled.
        countdownLayout.setClickable(false);
        if (closeButton != null) closeButton.setVisibility(View.INVISIBLE);
        // 发放奖励成功
        if (rewardModel.isNpVideoDisabled()) {
            // With video disabled, the reward counts as complete and is granted at once.
            grantReward(true, countryType, countryName);
        } else {
            // 等待2s后拉取广告激励;
            handler.postDelayed(() -> requestRewardVideo(countryType, countryName), 2000);

            Intent main = new Intent(this, VideoRewardTempActivity.class);
            main.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            main.putExtra("data", String.format(Locale.getDefault(), "+%.1f%s", countryType, countryName));
            startActivity(main);
        }
    }

    // ----- 广告流程 -----

    /**
     * 拉取激励视频，回调后根据结果发放奖励。
     */
    private void requestRewardVideo(float countryType, String countryName) {
        // Video type two uses the "np_fullscreen" placement expanded; any other type uses
        // "np_reward".
        boolean useVideoTwo = rewardModel.isNpVideoTypeTwo();
        PubService.getShareService().queryShareStatus(new ViewBuilder(selfRef.get()).setTitle(useVideoTwo ? "np_fullscreen" : "np_reward").markExpanded(useVideoTwo).setClickable(false), new AdListeners.VideoAdListener() {
            @Override
            public void onResponse(boolean isClick, String rewardScene) {
                // The click flag from the video callback is used as the completion flag, so a
                // false value takes the no-reward branch of grantReward.
                grantRewardOf(NewcomerRewardDialog.this, isClick, countryType, countryName);
                PubService.getUserService().updateUserInfo("npVideo", rewardScene, null);
            }

            @Override
            public void onVideoShow(String code) {
                // 视频展示后拉取奖励反馈流
                if (!NewcomerManager.getInstance().getAdRule().ignore_np_award_feed) {
                    // When the video shows, the award feed config is requested unless the ad rule
                    // skips it; onVideoAwardFeed then shows the banner.
                    PubService.getConfigService().requestConfigByType(ScaledNumbers.parseResourceDigitsOrDefault((Context) weakActivityOf(NewcomerRewardDialog.this).get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), args2 -> onVideoAwardFeed(args2));
                }
            }

            private void onVideoAwardFeed(String code) {
                // A config result of "b" suppresses the banner. Any other result shows it, but
                // only once the SDK reports it is initialized.
                if (!"b".equals(code)) {
                    if (PubService.getSdkInfoService().isInitialized()) {
                        PubService.getAdService().showBannerAd((Activity) weakActivityForAward(NewcomerRewardDialog.this).get(), "np_award_feed");
                    }
                }
            }

            @Override
            public void onAdVideoBarClick() {
                VideoEventHelper.handleVideoBarClick(this);
            }

            @Override
            public void onVideoSkip() {
                VideoEventHelper.handleVideoSkip(this);
            }
        });
    }

    /**
     * 额外奖励反馈流结果反馈
     */
    private void onAwardFeedResult(String code) {
        // Same rule as in onVideoAwardFeed: no banner for "b", and otherwise a banner only after
        // SDK initialization.
        if (!"b".equals(code)) {
            if (PubService.getSdkInfoService().isInitialized()) {
                PubService.getAdService().showBannerAd(selfRef.get(), "np_award_feed");
            }
        }
    }

    private void loadCheckinFeed(JSONObject args) {
        // A config with isNativefeed true gets the native checkin ad; a null config or any other
        // value gets the newfeed banner.
        if (args != null && args.optBoolean("isNativefeed")) {
            PubService.getAdService().showRewardAd(selfRef.get(), "checkin_nativiefeed");
        } else {
            PubService.getAdService().showBannerAd(selfRef.get(), "checkin_newfeed");
        }
    }

    /**
     * 新人礼弹框参数上报。
     *
     * @param coin  金币数
     * @param event eventMsg
     */
    private void reportStatistics(int coin, String event) {
        // Every popup event shares the "npWindows" name and the first-display flag, and is told
        // apart by np_event.
        QfqStatistics.create("npWindows")
                .params("gold_number", coin)
                .params("first_time", firstShow)
                .params("np_event", event).send();
    }

    /**
     * 关闭按钮点击，展示关闭时的插屏广告。
     */
    private void onCloseClicked() {
        // Stops the countdown and the pending close reveal before the interaction ad request
        // starts, so no claim fires while it runs.
        handler.removeCallbacksAndMessages(null);
        PubService.getShareService().shareFile(new ViewBuilder(selfRef.get()).setTitle("np_close_newinteraction"), new AdLoader(this));
    }

    /**
     * 结束流程并关闭弹框
     */
    public void dismiss(boolean isCheckined) {
        // Public way to end the flow as not checked in and close the popup.
        dismissWithoutReward(isCheckined);
    }

    public static WeakReference getHostRef(NewcomerRewardDialog receiver) {
        return receiver.selfRef;
    }

    public static boolean isRewardVideoRequested(NewcomerRewardDialog dialog) {
        return dialog.rewardVideoRequested;
    }

    public static boolean setRewardVideoRequested(NewcomerRewardDialog dialog, boolean value) {
        return dialog.rewardVideoRequested = value;
    }

    public static WeakReference weakActivityOf(NewcomerRewardDialog dialog) {
        return dialog.selfRef;
    }

    public static void grantRewardOf(NewcomerRewardDialog dialog, boolean rewardSuccess, float countryType, String countryName) {
        dialog.grantReward(rewardSuccess, countryType, countryName);
    }

    public static WeakReference weakActivityForAward(NewcomerRewardDialog dialog) {
        return dialog.selfRef;
    }

    public static int getCountdownSeconds(NewcomerRewardDialog dialog) {
        return dialog.countdownSeconds;
    }

    /**
     * Post-decrement: with 3 seconds left it returns 3 and leaves 2.
     */
    public static int decrementCountdown(NewcomerRewardDialog dialog) {
        return dialog.countdownSeconds--;
    }

    public static NewcomerRewardModel getRewardModel(NewcomerRewardDialog dialog) {
        return dialog.rewardModel;
    }

    public static void finishFlowOf(NewcomerRewardDialog dialog, boolean isCheckined) {
        dialog.finishFlow(isCheckined);
    }

    public static WeakReference weakActivityForV1(NewcomerRewardDialog dialog) {
        return dialog.selfRef;
    }

}
