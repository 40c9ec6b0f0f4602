/*
 * Shows a seven-day check-in panel driven by a CheckinConfig observed from UserCenterViewModel,
 * and runs the check-in requests behind its buttons. onCreate binds views and starts a rotating
 * broadcast line; each config delivered to onCheckinDataChanged is stored in checkinData and
 * rebuilt into the panel by loadCheckinPanel. isCheckinAvailable, which reads checkinData, decides
 * button looks, countdown text and which flow a tap starts. The normal button posts a type 0
 * check-in and may then play a reward video for a multiple reward; the red-packet button shows a
 * reward video and then posts a type 1 check-in. Most server results end by calling finish.
 */
package sdk.main.core.checkin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import sdk.main.core.R;
import app.reward.RewardPopupActivity;
import app.checkin.VideoRewardActivity;
import app.network.request.RequestBuilder;
import app.model.CheckinConfig;
import ads.core.loader.helper.AdLoaderHelper;
import app.client.core.module.widget.view.round.RoundFrameLayout;
import app.network.http.client.request.error.ApiError;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import app.usercenter.UrlConfig;
import app.usercenter.UserCenterViewModel;

import ads.feed.binding.PopupModel;
import ads.feed.binding.VideoShowCallback;
import ads.feed.binding.HashHelper;
import ads.feed.binding.AdRequestConfig;

import app.ads6.StatusBarHelper;
import app.ads6.AdCacheUtil;
import app.ads7.ScreenUtils;
import app.ads6.TimeFormatter;
import app.ads6.ToastUtils2;

import app.ads9.AdFacade;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Each screen owns one Handler for the broadcast and auto-check-in runnables, and a single
 * CountDownTimer; onDestroy clears both. The static isActive flag is shared across instances so
 * launchCheckin can refuse a second panel.
 */
public class CheckinActivity extends AppCompatActivity {

    /**
     * Seconds until the next broadcast refresh, set by refreshBroadcast to a value from 2 to 5.
     */
    private int refreshIntervalSec = 0;
    private Handler handler = new Handler();
    /**
     * Latest config accepted by onCheckinDataChanged; null until the first accepted delivery, and
     * most view setup returns early or depends on it being set.
     */
    private CheckinConfig checkinData;
    private Runnable refreshTask, autoCheckinTask;
    /**
     * When false, the first LiveData delivery is dropped in onCheckinDataChanged so a fresh value
     * requested in onCreate is awaited instead.
     */
    private boolean isLatestData = false;
    private boolean displayRpBtn;
    private CountDownTimer countdownTimer;
    /**
     * Handed to ad loaders and popups in place of this, so callbacks that outlive the screen do
     * not hold it strongly.
     */
    private WeakReference<Activity> activityRef;

    private TextView broadcastTv;
    private ImageView[] dayBgViews;
    private LottieAnimationView[] dayLottieViews;
    private TextView[] dayStateViews;
    private TextView checkinInfoView;
    private ImageButton redPacketBtn, closeBtn;
    private Button normalBtn;
    private RoundFrameLayout adContainer;
    private LinearLayout parentLayout;

    private final String multipleFeedPosition = "checkin_multiple_feed";
    private final String multipleRewardPosition = "checkin_multiple_reward";
    /**
     * True between onCreate and onDestroy of any instance, letting launchCheckin skip opening a
     * second panel.
     */
    private static boolean isActive;

    private String getPageName() {
        return this.getClass().getSimpleName();
    }

    /**
     * Opens the panel for a result with the latest-data flag set, so the first config delivery is
     * used directly; returns without effect while an instance is alive.
     */
    public static void launchCheckin(Activity activity, int requestCode) {

        if (isActive) {
            return;
        }

        Intent intent = new Intent(activity, CheckinActivity.class);
        intent.putExtra("isLatestData", true);
        // No open animation, paired with the zero transition applied in finish.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivityForResult(intent, requestCode);

    }

    public static void openCheckinFeed(Activity activity) {
        AdCacheUtil.loadFeedAd(activity, "checkin_feed");
    }

    /**
     * 动画：放大+透明渐变
     */
    public static void animScaleIn(View view) {
        // Grows to 110% about the view centre and back, repeating forever; the alpha part fades
        // between 1 and 0.9 over the same 500 ms so both pulse together.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF,  // x轴
                0.5f, Animation.RELATIVE_TO_SELF,  // y轴
                0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0.9f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setFillAfter(true);

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);// 缩放动画
        animationSet.addAnimation(alphaAnimation);//透明动画

        if (view != null) {
            view.startAnimation(animationSet);
        }
    }

    /**
     * 显示各天的金币值
     */
    private void showDayCoins() {
        // Fills the day coin labels only when the server sent exactly seven entries, list index 0
        // being day 1.
        if (checkinData.getCheckinCoinList() != null && checkinData.getCheckinCoinList().size() == 7) {
            setTextView(R.id.tv_day1_coin, String.valueOf(checkinData.getCheckinCoinList().get(0)));
            setTextView(R.id.tv_day2_coin, String.valueOf(checkinData.getCheckinCoinList().get(1)));
            setTextView(R.id.tv_day4_coin, String.valueOf(checkinData.getCheckinCoinList().get(3)));
            setTextView(R.id.tv_day5_coin, String.valueOf(checkinData.getCheckinCoinList().get(4)));
            setTextView(R.id.tv_day6_coin, String.valueOf(checkinData.getCheckinCoinList().get(5)));
        }
    }

    /**
     * Writes one random line into broadcastTv and reposts itself, so it keeps running until the
     * handler's callbacks are cleared in onCloseClick or onDestroy.
     */
    private void refreshBroadcast() {
        Random random = new Random();
        StringBuilder str = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            str.append((char) (Math.random() * 26 + 'a'));
        }
        // nextInt(899) gives 0..898, so the number is always three digits, 100..998.
        int qq = random.nextInt(899) + 100;

        //概率生成元宝

        String money;

        // i is 0..99 and falls into the first band it does not exceed; for example i = 20 passes
        // 15 but not 23.75, giving "5.25", and anything above 80 gives "1".
        int i = random.nextInt(100);

        if (i <= 15) {
            money = "6";
        } else if (i <= 23.75) {
            money = "5.25";
        } else if (i <= 32.5) {
            money = "4.12";
        } else if (i <= 41.25) {
            money = "3.88";
        } else if (i <= 61.25) {
            money = "2.16";
        } else if (i <= 70) {
            money = "2.24";
        } else if (i <= 80) {
            money = "1.88";
        } else {
            money = "1";
        }


        // Two prefix characters, six letters and three digits make eleven characters, plus three
        // for the space and the next two characters, so money always starts at index 14, which the
        // span below uses.
        String sb = "趣友" + str + qq + " 获得" + money + "元红包";
        SpannableStringBuilder builder = new SpannableStringBuilder(sb);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#FFB821"));

        //设置颜色样式，开始和结束的位置
        builder.setSpan(redSpan, 14, 14 + money.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        broadcastTv.setText(builder);

        // nextInt(4) + 2 gives a delay of 2 to 5 seconds.
        refreshIntervalSec = random.nextInt(6 - 2) + 2;

        // Drops any pending refresh so only one chain of broadcast updates is queued at a time.
        if (refreshTask != null) {
            handler.removeCallbacks(refreshTask);
        }

        handler.postDelayed(refreshTask = () -> refreshBroadcast(), refreshIntervalSec * 1000);
    }

    /**
     * Shows the info line only when check-in is not available: a fixed message when no attempts
     * remain, otherwise a live countdown to the next check-in.
     */
    private void updateCountdownText() {

        if (!isCheckinAvailable()) {
            checkinInfoView.setVisibility(View.VISIBLE);

            if (checkinData.getCheckinRemain() == 0) {
                checkinInfoView.setText("明日再来吧");
            } else {
                // getCheckinCountdown is in seconds; the timer below works in milliseconds, so 90
                // becomes 90000 ms with one tick per second.
                checkinInfoView.setText("距离下次签到：" + TimeFormatter.getInstance(getApplicationContext()).formatTime(checkinData.getCheckinCountdown()));

                // Cancels an earlier timer so repeated panel loads do not leave several timers
                // writing to the same view.
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                }

                countdownTimer = new CountDownTimer(checkinData.getCheckinCountdown() * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                        checkinInfoView.setText("距离下次签到：" + TimeFormatter.getInstance(CheckinActivity.this.getApplicationContext()).formatTime((int) millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        // Zeroing the countdown before reloading makes isCheckinAvailable true if
                        // attempts remain, so the panel redraws in its available state.
                        checkinData.setCheckinCountdown(0);
                        refreshAllViews(CheckinActivity.this);
                    }
                }.start();
            }
        } else {
            checkinInfoView.setVisibility(View.GONE);
        }
    }

    private void autoCheckinTick() {
        // This runs 5 s after the panel loads when auto-checkin is on. Only a zero countdown
        // starts the red-packet flow when checkin is available; otherwise it just records
        // statistics.
        if (isCheckinAvailable()) {
            sendCheckinStatistics(0, "红包签到点击");

            throttledCheckIn();

        } else {
            sendCheckinStatistics(0, "赚取更多金币点击");
        }
    }

    /**
     * Shows the reward video for the red-packet flow; on success the returned ad code goes to the
     * type 1 check-in request, and on failure the screen closes.
     */
    private void showRpRewardVideo() {

        AdLoaderHelper.loadRewardedVideo(activityRef.get(),
                new AdRequestConfig().setPlacementId("checkin_RP_reward").setEnabled(false),
                new VideoShowCallback() {
                    @Override
                    public void onResponse(boolean success, String adcode) {
                        if (success) {
                            invokeCheckinWithAd(CheckinActivity.this, adcode);
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onVideoShow() {
                        // Preloads the feed ad used by the reward popup that follows the check-in.
                        AdCacheUtil.loadFeedAd(activityRef.get(), multipleFeedPosition);
                    }

                    @Override
                    public void onVideoSkip() {
                        HashHelper.dispatchResponse(this);
                    }
                });
    }

    /**
     * Reads the config straight from the view model rather than the field, preloads the red-packet
     * video, and after 2 s shows it while VideoRewardActivity is opened at once with a reward
     * label.
     */
    private void openRedPacketDetail() {
        CheckinConfig checkinData = UserCenterViewModel.getInstance().getRecordLiveData().getValue();

        // Without config nothing is loaded or opened.
        if (checkinData == null) return;

        AdCacheUtil.loadVideoAd(activityRef.get(), "checkin_RP_reward");

        handler.postDelayed(() -> {
            showRpRewardVideo();
        }, 2000);

        int continuousDay = checkinData.getCheckinKeepDays();

        String money;

        // Days 4 and 7 get fixed labels; other streaks read the coin list at the streak length,
        // which is the next day because index 0 is day 1, so a 2-day streak reads index 2.
        switch (continuousDay) {
            case 4:
                money = "最高5元";
                break;
            case 7:
                money = "最高15元";
                break;
            default:
                int coin;

                if (checkinData.getCheckinCoinList() != null && checkinData.getCheckinCoinList().size() > continuousDay) {
                    coin = checkinData.getCheckinCoinList().get(continuousDay);
                } else {
                    coin = 0;
                }

                // A missing or zero coin value falls back to the fixed default label.
                if (coin > 0) {
                    money = String.format("最高%d金币", coin);
                } else {
                    money = "最高1元";
                }
                break;
        }

        Intent i = new Intent(activityRef.get(), VideoRewardActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        i.putExtra("data", money);
        startActivity(i);
    }

    /**
     * Calls openRedPacketDetail through the "doCheckInPacket" throttle with a 2000 ms window, so
     * taps and the auto-check-in timer together do not open the flow twice in that window.
     */
    private void throttledCheckIn() {
        QfqFunctionUtil.throttle("doCheckInPacket",
                () -> openRedPacketDetail(),
                2000
        );

        // The panel is hidden on every call, even when the throttle skips the action.
        if (parentLayout != null) {
            parentLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Posts a type 1 check-in; the ad fields go only with a non-empty ad code. The screen closes
     * after success or error.
     */
    private void doCheckinWithAd(String adCode) {

        RequestBuilder requestBuilder = RequestBuilder
                .postBuilderWithUrl(UrlConfig.getV2ApiUrl(), "Home/Checkin")
                .addParam("checkinType", 1);

        if (!TextUtils.isEmpty(adCode)) {
            requestBuilder.addParam("adcode", adCode);
            requestBuilder.addParam("adtype", 4);
            requestBuilder.addParam("tadc", AdFacade.convertDp(4));
        }

        requestBuilder.send(new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject json) {
                        // A null body counts as failure and only shows a toast; the coin balance
                        // text comes from the view model, not from this response.
                        if (json != null) {
                            int rewardCount = json.optInt("coin");

                            sendStatisticsOf(CheckinActivity.this, rewardCount, "签到成功");

                            Activity a = activityRef.get();
                            PopupModel popupModel = new PopupModel()
                                    .setRewardCount(rewardCount)
                                    .setAdCode(multipleFeedPosition)
                                    .setCoinDesc(String.format("%d≈%.2f元", UserCenterViewModel.getInstance().getCoin(),
                                            UserCenterViewModel.getInstance().getCash()))
                                    .setNoCache(true);

                            RewardPopupActivity.launch(a, popupModel);
                        } else {
                            ToastUtils2.showShort(getApplicationContext(), "签到失败，请稍后再试");
                        }

                        CheckinActivity.this.finish();
                    }

                    @Override
                    public void onError(String message) {
                        message = TextUtils.isEmpty(message) ? "签到失败，请稍后再试" : message;

                        ToastUtils2.showShort(getApplicationContext(), message);
                        CheckinActivity.this.finish();
                    }
                });
    }

    /**
     * Claims a multiple reward with the key from the normal check-in response; every path,
     * including network errors and a null body, ends in finish.
     */
    private void doMultipleCheckin(String code, String adcode) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBuilder.postBuilderWithUrl(UrlConfig.getV2ApiUrl(), "Charge/MultipleDo")
                .setParams(jsonObject)
                .send(new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponse(JSONObject response) {
                        super.onResponse(response);

                        if (response == null) {
                            CheckinActivity.this.finish();
                            return;
                        }

                        int status = response.optInt("status");

                        JSONObject model = response.optJSONObject("model");
                        int amount;

                        if (model != null) {
                            amount = model.optInt("coin");

                        } else {
                            amount = 0;
                        }

                        // The popup is shown only for status 0 with a model holding a positive
                        // coin count; any other response simply closes.
                        if (status == 0 && model != null && amount > 0) {
                            Activity a = null;
                            try {
                                JSONObject ext = response.optJSONObject("ext");
                                a = activityRef.get();
                                PopupModel popupModel = new PopupModel()
                                        .setTitle("获得奖励")
                                        .setRewardCount(amount)
                                        .setAdCode(adcode)
                                        .setCoinDesc(QfqStringUtil.format("%d≈%.2f元", ext.getInt("coin"), ext.optDouble("cash")))
                                        .setNoCache(true);
                                RewardPopupActivity.launch(a, popupModel);
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                CheckinActivity.this.finish();
                            }
                        } else {
                            CheckinActivity.this.finish();
                        }
                    }

                    @Override
                    public void onErrorResponse(ApiError error) {
                        CheckinActivity.this.finish();
                    }
                });
    }

    /**
     * Shows the reward video at the given placement and, on success, sends the multiple claim with
     * the key, passing the feed position on as the popup's ad code.
     */
    private void requestRewardVideo(String code, String adcode, String adPositionOfRegular) {
        AdLoaderHelper.loadRewardedVideo(activityRef.get(),
                new AdRequestConfig().setPlacementId(adcode).setEnabled(false),
                new VideoShowCallback() {
                    @Override
                    public void onResponse(boolean success, String adcode) {
                        if (success) {
                            callMultipleCheckin(CheckinActivity.this, code, adPositionOfRegular);
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onVideoShow() {
                        AdCacheUtil.loadFeedAd(activityRef.get(), adPositionOfRegular);
                    }

                    @Override
                    public void onVideoSkip() {
                        HashHelper.dispatchResponse(this);
                    }
                });
    }

    /**
     * Runs the type 0 check-in. When the red-packet button is hidden and check-in is not
     * available, the tap just closes; otherwise the request is sent.
     */
    private void doNormalCheckin() {
        if (!displayRpBtn && !isCheckinAvailable()) {
            finish();
            return;
        }

        // Stops the pending auto-check-in so it cannot start the red-packet flow after this tap.
        if (autoCheckinTask != null) {
            handler.removeCallbacks(autoCheckinTask);
        }

        QfqPreferencesUtil.putBoolean(this, "normal_red_package", true);

        sendCheckinStatistics(0, "普通签到点击");
        // Preloads the reward video the double button may play, so it is ready when the popup
        // callback calls requestRewardVideo.
        AdCacheUtil.loadVideoAd(activityRef.get(), multipleRewardPosition);

        RequestBuilder
                .postBuilderWithUrl(UrlConfig.getV2ApiUrl(), "Home/Checkin")
                .addParam("checkinType", 0)
                .send(new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {
                          @Override
                          public void onSuccess(JSONObject json) {

                              if (json != null) {
                                  int rewardCount = json.optInt("coin");

                                  // The multiple block is optional; without it the count is 0 and
                                  // the key empty, which then flows unchanged into the popup and
                                  // the multiple claim.
                                  JSONObject mutiple = json.optJSONObject("mutiple");
                                  int multipleCount = mutiple != null ? mutiple.optInt("mutiple") : 0;
                                  final String codeKey = mutiple != null ? mutiple.optString("key") : "";

                                  sendStatisticsOf(CheckinActivity.this, rewardCount, "签到成功");

                                  Activity a = activityRef.get();
                                  PopupModel popupModel = new PopupModel()
                                          .setTitle("获得奖励")
                                          .setRewardCount(rewardCount)
                                          .setAdCode(multipleFeedPosition)
                                          .setCoinDesc(String.format("%d≈%.2f元", UserCenterViewModel.getInstance().getCoin(),
                                                  UserCenterViewModel.getInstance().getCash()))
                                          .setTopButtonText("奖励翻倍")
                                          .setMultipleCount(multipleCount)
                                          .setTopButtonData("double")
                                          .setTopClose(true)
                                          .setNoCache(true);

                                  // Only the "double" result from the popup starts the reward
                                  // video and multiple claim; any other result closes this screen.
                                  RewardPopupActivity.launchFrom(a, popupModel, getPageName(), regionCodeResult -> {
                                      if ("double".equals(regionCodeResult)) {
                                          requestRewardVideo(codeKey, multipleRewardPosition, multipleFeedPosition);
                                          sendStatisticsOf(CheckinActivity.this, rewardCount, "普通签到-翻倍奖励点击");
                                      } else {
                                          CheckinActivity.this.finish();
                                      }
                                  });

                                  MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);

                                  // The panel is hidden rather than finished here, because the
                                  // popup callback above still needs this activity.
                                  if (parentLayout != null) {
                                      parentLayout.setVisibility(View.INVISIBLE);
                                  }
                              } else {
                                  ToastUtils2.showShort(getApplicationContext(), "签到失败，请稍后再试");

                                  CheckinActivity.this.finish();

                              }
                          }

                          @Override
                          public void onError(String message) {
                              message = TextUtils.isEmpty(message) ? "签到失败，请稍后再试" : message;

                              ToastUtils2.showShort(getApplicationContext(), message);

                              CheckinActivity.this.finish();
                          }

                          @Override
                          public void onFinish(boolean isCache) {
                              super.onFinish(isCache);
                          }
                      }
                );
    }

    /**
     * Needs checkinData; fills coin labels and then the day states up to the streak length.
     */
    private void updateDayViews(int currentDay) {
        if (checkinData == null) return;

        showDayCoins();
        updateDayStates(currentDay);
    }

    /**
     * Marks days before the current streak day as claimed and the current day as claimable while
     * attempts remain; with no attempts left every shown day, the current one included, is drawn
     * as claimed.
     */
    private void updateDayStates(int currentDay) {
        boolean resetTheme = checkinData.getCheckinRemain() == 0;
        // Clamps to the seven bound views so a streak over 7 cannot index past the arrays.
        int totalDays = currentDay > dayStateViews.length ? dayStateViews.length : currentDay;

        for (int i = 0; i < totalDays; i++) {
            int displayDay = i + 1;
            boolean popup = (displayDay == 7);

            TextView stateView = dayStateViews[i];

            // For a streak of 3 with attempts left, days 1 and 2 are drawn claimed and day 3 gets
            // the pending background, attempt count and looping Lottie animation.
            if (displayDay == currentDay && !resetTheme) {
                //待领取状态
                stateView.setBackgroundResource(popup ? R.drawable.ten_green_big : R.drawable.tian_green_bottom);
                stateView.setText("可领" + checkinData.getCheckinRemain() + "次");

                LottieAnimationView lottieView = dayLottieViews[i];

                lottieView.setVisibility(View.VISIBLE);
                lottieView.playAnimation();
                lottieView.setRepeatCount(LottieDrawable.INFINITE);
            } else {
                //已领取状态
                dayBgViews[i].setBackgroundResource(displayDay == 3 ? R.drawable.five_gray : (popup ? R.drawable.ten_gray : R.drawable.tian_dark));
                stateView.setBackgroundResource(popup ? R.drawable.ten_gray_big : R.drawable.tian_gray_bottom);
                stateView.setText("已领取");
            }
        }
    }

    /**
     * Sends a "checkinWindows" event built from checkinData, so it must only run after a config
     * has been accepted. A zero reward and an empty type are left out of the event.
     */
    private void sendCheckinStatistics(int rewardCount, String type) {
        QfqStatistics builder = QfqStatistics.create("checkinWindows")
                .params("checkin_times", checkinData.getCheckinTimes())
                .params("continuous_checkin_days", checkinData.getCheckinKeepDays())
                .params("account_coins", UserCenterViewModel.getInstance().getCoin())
                .params("windows_type", checkinData.getCheckinCountdown() != 0 ? "不可签到" : "可签到");

        if (rewardCount != 0) {
            builder.params("checkin_goldearned_number", rewardCount);
        }

        if (!QfqStringUtil.isStringEmpty(type)) {
            builder.params("checkin_event", type);
        }

        builder.send();
    }

    /**
     * These static helpers forward to private members so other classes given a CheckinActivity can
     * reach them.
     */
    public static void callMultipleCheckin(CheckinActivity activity, String code, String adcode) {
        activity.doMultipleCheckin(code, adcode);
    }

    public static void callRequestRewardVideo(CheckinActivity activity, String key, String adcode, String adPositionOfRegular) {
        activity.requestRewardVideo(key, adcode, adPositionOfRegular);
    }

    public static void invokeCheckinWithAd(CheckinActivity activity, String adcode) {
        activity.doCheckinWithAd(adcode);
    }

    public static void sendStatisticsOf(CheckinActivity activity, int rewardCount, String type) {
        activity.sendCheckinStatistics(rewardCount, type);
    }

    public static WeakReference getActivityRef(CheckinActivity activity) {
        return activity.activityRef;
    }

    public static String pageNameOf(CheckinActivity activity) {
        return activity.getPageName();
    }

    public static CheckinConfig getCheckinData(CheckinActivity activity) {
        return activity.checkinData;
    }

    public static TextView getCheckinInfoView(CheckinActivity activity) {
        return activity.checkinInfoView;
    }

    /**
     * Reloads the whole panel from the current checkinData; used when the countdown finishes.
     */
    public static void refreshAllViews(CheckinActivity activity) {
        activity.loadCheckinPanel();
    }

    public static LinearLayout getParentLayout(CheckinActivity activity) {
        return activity.parentLayout;
    }

    /**
     * Rebuilds the panel from checkinData: ad, close button, day states, both buttons and
     * countdown, then schedules the auto-check-in. It runs on every accepted config and after each
     * countdown ends, so each step is written to be repeatable.
     */
    private void loadCheckinPanel() {

        if (checkinData == null) return;

        AdLoaderHelper.loadFeedByCode(activityRef.get(), adContainer, "checkin_feed", null);

        // A close-able value of 1 shows the close button; any other value hides it.
        closeBtn.setVisibility(checkinData.getCheckinCloseAble() == 1 ? View.VISIBLE : View.GONE);
        closeBtn.setOnClickListener(v -> onCloseClick(v));

        updateDayViews(checkinData.getCheckinKeepDays());
        setupRedPacketButton();
        updateCountdownText();
        setupNormalButton();

        if (checkinData.isIsautocheckin()) {
            // Removes the previous auto-check-in so a reload restarts the 5 s delay instead of
            // queuing a second run.
            if (autoCheckinTask != null) {
                handler.removeCallbacks(autoCheckinTask);
            }

            handler.postDelayed(autoCheckinTask = () -> autoCheckinTick(), 5 * 1000);
        }

        sendCheckinStatistics(0, "签到弹窗展示");

        AdCacheUtil.loadFeedAd(activityRef.get(), multipleFeedPosition);
    }

    /**
     * When shown, the red-packet button pulses only if check-in is available; otherwise it
     * switches to the other background. The click listener is attached even when the button is
     * hidden.
     */
    private void setupRedPacketButton() {
        if (displayRpBtn) {
            if (!isCheckinAvailable()) {
                redPacketBtn.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                animScaleIn(redPacketBtn);
                redPacketBtn.setBackgroundResource(R.drawable.sign_red_btn_bg);
            }

        } else {
            redPacketBtn.setVisibility(View.GONE);
        }

        redPacketBtn.setOnClickListener(v -> onRedPacketBtnClick(v));
    }

    /**
     * Hides the normal button when the config disables normal check-in. With the red-packet button
     * shown, it appears only while check-in is available, as a text link without background.
     * Without the red-packet button it is always shown as an image button, pulsing when available.
     */
    private void setupNormalButton() {
        if (!checkinData.isIscheckin()) {
            normalBtn.setVisibility(View.GONE);
        } else {

            //普通签到按钮
            if (displayRpBtn) {
                if (!isCheckinAvailable()) {
                    normalBtn.setVisibility(View.GONE);
                } else {
                    normalBtn.setBackground(null);
                    // A positive general coin amount is appended to the label; zero or less shows
                    // the plain label.
                    if (checkinData.getCheckinFromGeneral() > 0) {
                        normalBtn.setText("普通签到(" + checkinData.getCheckinFromGeneral() + "金币)");
                    } else {
                        normalBtn.setText("普通签到");
                    }

                    normalBtn.setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) normalBtn.getLayoutParams();
                    lp.topMargin = ScreenUtils.dpToPx(this, 2);
                    normalBtn.setLayoutParams(lp);
                }
            } else {
                if (!isCheckinAvailable()) {
                    normalBtn.setBackgroundResource(R.drawable.sign_more_btn);
                } else {
                    animScaleIn(normalBtn);
                    normalBtn.setBackgroundResource(R.drawable.normal_btn);
                }

                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) normalBtn.getLayoutParams();
                lp.topMargin = ScreenUtils.dpToPx(this, 18);
                normalBtn.setLayoutParams(lp);

                normalBtn.setVisibility(View.VISIBLE);
                normalBtn.setText(null);
            }

            // Attached only when normal check-in is enabled, since the other branch hides the
            // button.
            QfqFunctionUtil.setClickEvent(normalBtn, () -> doNormalCheckin());
        }
    }

    private void onCloseClick(View view) {
        // Clears every pending runnable on the handler, both the broadcast and auto-check-in,
        // before closing.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        sendCheckinStatistics(0, "关闭按钮点击");
        finish();
    }

    /**
     * When check-in is not available the tap closes the screen; otherwise it cancels the
     * auto-check-in, records the click and starts the throttled red-packet flow.
     */
    private void onRedPacketBtnClick(View view) {

        if (!isCheckinAvailable()) {
            finish();
            return;
        }

        if (autoCheckinTask != null) {
            handler.removeCallbacks(autoCheckinTask);
        }

        if (isCheckinAvailable()) {
            sendCheckinStatistics(0, "红包签到点击");

            throttledCheckIn();

        } else {
            sendCheckinStatistics(0, "赚取更多金币点击");
            finish();
        }
    }

    /**
     * Available needs a loaded config, a countdown of exactly zero and at least one remaining
     * attempt.
     */
    public boolean isCheckinAvailable() {
        return checkinData != null && checkinData.getCheckinCountdown() == 0 && checkinData.getCheckinRemain() > 0;
    }

    /**
     * Looks up all views; each day array lists day 1 to day 7 in order, so index i is day i + 1 as
     * updateDayStates and showDayCoins expect.
     */
    private void bindViews() {
        broadcastTv = findViewById(R.id.broastTv);
        closeBtn = findViewById(R.id.iv_close);

        dayBgViews = new ImageView[]{findViewById(R.id.iv_day1_bg), findViewById(R.id.iv_day2_bg), findViewById(R.id.iv_day3_bg), findViewById(R.id.iv_day4_bg), findViewById(R.id.iv_day5_bg), findViewById(R.id.iv_day6_bg), findViewById(R.id.iv_day7_bg)};

        dayLottieViews = new LottieAnimationView[]{findViewById(R.id.lv_day1), findViewById(R.id.lv_day2), findViewById(R.id.lv_day3), findViewById(R.id.lv_day4), findViewById(R.id.lv_day5), findViewById(R.id.lv_day6), findViewById(R.id.lv_day7)};

        dayStateViews = new TextView[]{findViewById(R.id.tv_day1_state), findViewById(R.id.tv_day2_state), findViewById(R.id.tv_day3_state), findViewById(R.id.tv_day4_state), findViewById(R.id.tv_day5_state), findViewById(R.id.tv_day6_state), findViewById(R.id.tv_day7_state)};

        checkinInfoView = findViewById(R.id.tv_check_in_info);
        // Hidden until updateCountdownText decides it has something to show.
        checkinInfoView.setVisibility(View.GONE);

        redPacketBtn = findViewById(R.id.btn_red_packet);
        normalBtn = findViewById(R.id.btn_normal);
        adContainer = findViewById(R.id.ad_container);
        parentLayout = findViewById(R.id.ll_parent);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Sets the status bar color before super.onCreate and the layout.
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_3);

        activityRef = new WeakReference<>(this);

        bindViews();
        // Starts the broadcast before any config arrives; it uses only broadcastTv.
        refreshBroadcast();

        isActive = true;

        Intent intent = getIntent();
        if (intent != null) {
            // Keeps the field default of false when the extra is missing.
            isLatestData = intent.getBooleanExtra("isLatestData", isLatestData);
        }

        // Without the flag a fresh config is requested, and onCheckinDataChanged skips the first
        // delivery so the value already held by the LiveData is not shown.
        if (!isLatestData) {
            UserCenterViewModel.getInstance().navigateForResult(null, 0);
        }

        // LiveData delivers its current value once this activity is started and again on each
        // change, all through onCheckinDataChanged.
        UserCenterViewModel.getInstance().getRecordLiveData().observe(this, checkinConfig -> onCheckinDataChanged(checkinConfig));
    }

    @Override
    public void onDestroy() {
        // Tears down the handler callbacks and the countdown timer so neither runs against a
        // destroyed screen, then releases the single-instance guard.
        super.onDestroy();

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        if (countdownTimer != null) {
            countdownTimer.cancel();
        }

        isActive = false;
    }

    /**
     * Skips exactly one delivery when the latest-data flag was false, then accepts non-null
     * configs, closes the screen if check-in is switched off, and otherwise stores the button flag
     * and rebuilds the panel.
     */
    private void onCheckinDataChanged(CheckinConfig checkinConfig) {
        if (!isLatestData) {
            isLatestData = true;
            return;
        }

        if (checkinConfig == null) return;

        checkinData = checkinConfig;

        if (!checkinData.isCheckinIsOpen()) {
            finish();
            return;
        }

        displayRpBtn = checkinData.isDisplayRPBtn();

        loadCheckinPanel();
    }

    /**
     * Sets the text on the view with the given id and returns that view.
     */
    private TextView setTextView(@IdRes int id, CharSequence text) {
        TextView tv = findViewById(id);
        tv.setText(text);
        return tv;
    }

    /**
     * Suppresses the exit animation, matching the no-animation flag used when the panel is opened.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }
}
