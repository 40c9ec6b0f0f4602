/*
 * Runs a full-screen check-in dialog for newcomers that cannot be left with the back key. It takes
 * a reward model either from the cached copy or from an async fetch, checks it, and renders seven
 * daily reward views through subclass hooks. It then shows the panel and loads a feed ad once the
 * config listener delivers data. Subclasses call requestCheckin to post the check-in request. A
 * successful response reaches onCheckinSuccess, while failures clear the check-in cache and
 * finish. Pending handler callbacks and the countdown timer are shared state, cancelled together
 * on close and on destroy.
 */
package plib.core.newcomer.ui.base_abstract;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;
import plib.core.newcomer.bean.NewcomerRewardModel;
import plib.core.newcomer.manager.NewcomerManager;
import plib.core.tt.advert.PubFeedAdView;
import plib.core.tt.advert.PubNativeFeedAdView;

import app.ads.AdEventHelper;
import app.ads.AdInteractionDispatcher;
import app.ads.AdListeners;

import app.util2.RequestBuilder;
import app.util2.ToastHelper;

import app.ui3.ViewBuilder;

import annotation.AnnotationMarker;

import pub.sdk.CallbackNotifier;
import pub.sdk.NetworkApi;
import pub.sdk.PubService;

import ui.newcomer.NewcomerCheckinListener;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class BaseNewcomerCheckinDialog extends BaseActivity {
    /**
     * Null until applyRewardModel accepts a valid model; sendCheckinStatistics, setupDayViews and
     * the ad listeners dereference it, so they must only run after that point.
     */
    public NewcomerRewardModel rewardModel;
    public boolean checkinReady;
    public boolean checkinPending;
    /**
     * Set when a feed ad reports it was shown in auto-check-in mode, or set right away when the ad
     * rule says to skip the check-in feed.
     */
    public boolean adShown;
    public int retryCount;

    /**
     * Cancelled together with all handler callbacks in cancelTimers, on close click and on
     * destroy.
     */
    public CountDownTimer countDownTimer;
    public final String logTag = "NewcomerCheckInTag";
    /**
     * Static flag that stays true from onCreate until finish, so other code can tell whether a
     * check-in dialog instance is open.
     */
    public static boolean isShowing = false;

    // 每日签到显示Views
    public View[] dayViews;

    public Runnable delayedTask;

    public boolean isFullScreen() {
        return true;
    }

    /**
     * Left empty so the system back action does nothing; onKeyDown also consumes the back key.
     */
    @Override
    public void onBackPressed() { }


    /**
     * dayIndex is 1-based (1 to 7), and coins is the reward for that day taken from
     * checkinCoinList.
     */
    public abstract void updateDayView(int dayIndex, int coins);
    public abstract void updateCheckinState();
    public abstract void onCheckinSuccess(boolean countinueWatchAd, JSONObject data);
    public abstract void showCheckinPanel();

    /**
     * 加载Feed广告
     */
    private void loadFeedAd(JSONObject data) {
        // When the ad rule says to ignore the check-in feed, no ad loads and adShown is set to
        // true directly. Either way, updateCheckinState runs at the end.
        if (!NewcomerManager.getInstance().getAdRule().ignore_checkin_newfeed) {
            // The config data picks the native feed view or the standard feed view; a null config
            // falls through to the standard feed.
            boolean isNative = data != null && data.optBoolean("isNativefeed");
            if (isNative) {
                PubNativeFeedAdView nativeAdView = findViewById(R.id.qfq_native_feed);
                if (nativeAdView != null) {
                    nativeAdView.setListener(new AdListeners.AdInteractionListener() {
                        @Override
                        public void onAdShow(int adCode, String adId) {
                            AdEventHelper.onAdErrorLegacy(this, adCode, adId);
                        }

                        @Override
                        public void onError(int adCode, String errMsg) {
                            nativeAdView.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdClicked() {
                            AdEventHelper.onAdClickedHelper(this);
                        }

                        @Override
                        public <T> void onAdShow(T arg) {
                            // Seeing a native ad only counts toward adShown in auto-check-in mode.
                            if (rewardModel.isautocheckin) {
                                adShown = true;
                            }
                        }

                        @Override
                        public void onDislike() {
                            AdEventHelper.notifyAdEvent(this);
                        }
                    });
                    nativeAdView.load();
                }
            } else {
                PubFeedAdView feedAdView = findViewById(R.id.qfq_feed);
                if (feedAdView != null) {
                    // The standard feed only gets a listener in auto-check-in mode; otherwise it
                    // is shown and loaded without any callbacks.
                    if (rewardModel.isautocheckin) {
                        feedAdView.setListener(new AdListeners.AdErrorListener() {
                            @Override
                            public void onAdShow() {
                                adShown = true;
                            }

                            @Override
                            public void onAdClicked() {
                                AdInteractionDispatcher.onAdShowDispatch(this);
                            }

                            @Override
                            public void onError(int code, String msg) {
                                AdInteractionDispatcher.onAdErrorDispatch(this, code, msg);
                            }
                        });
                    }
                    feedAdView.setVisibility(View.VISIBLE);
                    feedAdView.load();
                }
            }
        } else {
            adShown = true;
        }
        // Called right after the ad load starts, not when the ad appears, so subclasses see
        // adShown as it stands at that moment.
        updateCheckinState();
    }

    private void onRewardModelLoaded(NewcomerRewardModel model) {
        applyRewardModel(model);
    }

    private void applyRewardModel(NewcomerRewardModel model) {
        // A null or closed model finishes silently. An open model whose coin list is missing or
        // does not hold exactly 7 entries shows a toast first and then finishes.
        if (model == null || !model.checkinIsOpen || model.checkinCoinList == null || model.checkinCoinList.size() != 7) {
            if (model == null || !model.checkinIsOpen) {
                finish();
            } else {
                ToastHelper.showToast("获取签到数据失败");
                finish();
            }
            return;
        }

        // Stored only after validation, so setupDayViews can safely index all seven entries.
        rewardModel = model;

        if (rewardModel.isCheckinCloseAble()) {
            ImageView ivClose = findViewById(R.id.iv_close);
            QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClicked);
            // The close button appears 3000 ms later; cancelTimers would drop this pending reveal,
            // because it clears every handler callback.
            handler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE),3000);
        }
        sendCheckinStatistics(0, "签到弹窗展示");

        setupDayViews();
        // loadFeedAd runs once the config service delivers its data, so the ad choice depends on
        // that config rather than on this call's timing.
        PubService.getConfigService().addConfigListener(this::loadFeedAd);
        showCheckinPanel();
    }

    private void onCloseClicked() {
        cancelTimers(); // 关闭按钮 关闭倒计时和关闭按钮出现定时
        // Stops timers and hands off to the share service with a NewcomerCheckinListener, but does
        // not finish the activity itself.
        PubService.getShareService().shareFile(new ViewBuilder(deprecatedRef.get()).setTitle("checkin_close_newinteraction"), new NewcomerCheckinListener(this));
        sendCheckinStatistics(0, "关闭按钮点击");
    }

    private void closeDialog(boolean withReward) {
        // Schedules the next check-in before finishing.
        clearCheckinCache();
        finish();
    }

    private void cancelTimers() {
        // Passing null removes every pending callback and message on the shared handler, including
        // the delayed close-button reveal.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        if (countDownTimer != null) countDownTimer.cancel();
    }

    @Override
    public void finish() {

        isShowing = false;
        super.finish();
    }

    @Override
    public void onCreate(@Nullable @AnnotationMarker Bundle savedInstanceState) {
        // Set before super.onCreate, so the flag is already true while the base class sets up the
        // activity.
        isShowing = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Stops the countdown and handler work so nothing touches views after the activity is
        // destroyed.
        cancelTimers();
        super.onDestroy();
    }

    public int getTitleResId() {
        return 0;
    }

    @Override
    public void onSetupView(@Nullable @AnnotationMarker Bundle savedInstanceState) {
        // With the isLatestData extra the cached model is applied synchronously; otherwise the
        // model is fetched and applied in the callback.
        boolean isLatestData = getIntent() != null && getIntent().getBooleanExtra("isLatestData", false);
        if (isLatestData) {
            applyRewardModel(NewcomerManager.getInstance().getRewardModel());
        } else {
            NewcomerManager.getInstance().fetchRewardModel(this::onRewardModelLoaded);
        }
    }

    // 禁用返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming KEYCODE_BACK here blocks the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true; // 拦截默认行为
        }
        return super.onKeyDown(keyCode, event);
    }

    public void dismiss(boolean closeAction) {
        closeDialog(closeAction);
    }
    public String formatTime(int seconds) {
        int minutes = 0;
        int remainingSeconds = 0;
        // Under an hour, the time is split into minutes and seconds, each padded to two digits;
        // for example, 125 gives "02:05".
        if (seconds > 3600) {
            remainingSeconds = seconds % 3600;
            if (remainingSeconds != 0) {
                if (remainingSeconds > 60) {
                    minutes = remainingSeconds / 60;
                    remainingSeconds = remainingSeconds % 60;
                    if (remainingSeconds == 0) {
                        remainingSeconds = 0;
                    }
                }
            } else {
                remainingSeconds = 0;
            }
        } else {
            minutes = seconds / 60;
            remainingSeconds = seconds % 60;
            if (remainingSeconds == 0) {
                remainingSeconds = 0;
            }
        }
        return (minutes < 10 ? "0" + minutes : minutes) + ":" +
                (remainingSeconds < 10 ? "0" + remainingSeconds : remainingSeconds);
    }

    public void sendCheckinStatistics(int earn, String event) {
        QfqStatistics stats = QfqStatistics.create("checkinWindows")
                .params("checkin_times", rewardModel.checkinTimes)
                .params("continuous_checkin_days", rewardModel.checkinKeepDays)
                .params("account_coins", PubService.getUserService().getLevel())
                .params("windows_type", rewardModel.canCheckin() ? "可签到" : "不可签到");
        // An earn value of 0 or an empty event is left out of the event instead of being sent as a
        // value.
        if (earn != 0)
            stats.params("checkin_goldearned_number", earn);
        if (!QfqStringUtil.isStringEmpty(event))
            stats.params("checkin_event", event);
        stats.send();
    }

    public void clearCheckinCache() {
        // Clearing here means asking the manager to schedule the next check-in.
        NewcomerManager.getInstance().scheduleNextCheckin();
    }

    public void requestCheckin(boolean isAuto, boolean isVideoAd, String adCode) {
        RequestBuilder builder = RequestBuilder.newAsyncWithUrl(PubService.getWebService().getServiceUrl(), "Home/Checkin");
        // Ad parameters are added only when an ad code is given. adtype is 5 for a video ad and 4
        // otherwise, and tadc is the signed form of that same type number as a string.
        if (!TextUtils.isEmpty(adCode)) {
            builder.putParam("adcode", adCode);
            builder.putParam("adtype", isVideoAd ? 5 : 4);
            builder.putParam("tadc", PubService.getSdkInfoService().getSignedValue(String.valueOf(isVideoAd ? 5 : 4)));
        }
        // checkinType is 1 for a manual check-in and 0 for an automatic one.
        builder.putParam("checkinType", !isAuto ? 1 : 0);
        builder.send(new NetworkApi.RequestCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onError(String message) {
                // A failed request clears the check-in cache and shows the server message, or a
                // default text when that is empty, then closes the dialog.
                clearCheckinCache();
                ToastHelper.showToast(TextUtils.isEmpty(message) ? "签到失败，请稍后再试" : message);
                finish();
            }

            @Override
            public void onSuccess(JSONObject data) {
                if (data != null) {
                    int coin = data.optInt("coin");
                    sendCheckinStatistics(coin, "签到成功");
                    // isAuto is passed through as the subclass's first argument; the coin count
                    // from the response is logged before the subclass handles it.
                    onCheckinSuccess(isAuto, data);
                } else {
                    ToastHelper.showToast("签到失败，请稍后再试");
                    clearCheckinCache();
                    finish();
                }
            }

            @Override
            public void onExtResponse(JSONObject data) {
                CallbackNotifier.notifyExtResponse(this, data);
            }

            @Override
            public void onFinish(boolean success) { }

            @Override
            public void onResponse(JSONObject data) {
                CallbackNotifier.notifyResponse(this, data);
            }

            @Override
            public String getTag() {
                return CallbackNotifier.peekMessage(this);
            }

            @Override
            public String getUrl() {
                return CallbackNotifier.getPendingMessage(this);
            }
        });
    }

    public String getSceneKey() {
        // Class name plus identity hash, so each dialog instance gets its own key, such as
        // "Foo@1a2b3c".
        return getClass().getName() + "@" + hashCode();
    }

    public void requestCheckinWithoutAd(){
        // An automatic check-in without ad parameters, because the ad code is null.
        requestCheckin(true,false,null);
    }


    public void setupDayViews() {
        // 初始化七天视图
        dayViews = new View[]{
                findViewById(R.id.ll_day1),
                findViewById(R.id.ll_day2),
                findViewById(R.id.ll_day3),
                findViewById(R.id.ll_day4),
                findViewById(R.id.ll_day5),
                findViewById(R.id.ll_day6),
                findViewById(R.id.ll_day7)
        };

        // 设置每日奖励金额
        for (int i = 1; i <= dayViews.length; i++) {
            // The loop index i is 1-based for the view hook, while the coin list is read at i - 1;
            // the seven-entry check in applyRewardModel keeps this in range.
            updateDayView(i, rewardModel.checkinCoinList.get(i - 1));
        }
    }


}
