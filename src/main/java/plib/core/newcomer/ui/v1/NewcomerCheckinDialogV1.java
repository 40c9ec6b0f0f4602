/*
 * Runs the version-one newcomer check-in screen, an activity opened through startDialog. Once
 * showCheckinPanel runs, it loops a random red-packet winner broadcast and sets up the red-packet
 * and normal check-in buttons. A tap, or an auto-check-in tick that waits about five seconds or
 * until adShown is set, ends in the base class's requestCheckin, sometimes behind a feed,
 * full-screen or reward ad. onCheckinSuccess then hides the panel and opens a result dialog, from
 * which a doubled reward can be claimed through the Charge/MultipleDo request. One handler carries
 * both the broadcast loop (timerTask) and the auto tick (delayedTask), and the paused/checkinReady
 * pair holds back an auto check-in until onResume.
 */
package plib.core.newcomer.ui.v1;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import plib.core.newcomer.R;
import plib.core.newcomer.bean.NewcomerRewardModel;
import plib.core.newcomer.manager.NewcomerManager;
import plib.core.newcomer.ui.VideoRewardTempActivity;
import plib.core.newcomer.ui.base_abstract.BaseNewcomerCheckinDialog;

import app.ads.AdListeners;

import app.util2.RequestBuilder;
import app.util2.ScreenUtils;
import app.util2.ToastHelper;

import builder.RewardDialogBuilder;
import app.ui3.ViewBuilder;

import pub.sdk.NetworkApi;
import pub.sdk.PubService;
import pub.sdk.ShareApi;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerCheckinDialogV1 extends BaseNewcomerCheckinDialog {
    /**
     * Pending broadcast refresh; kept so each reschedule first removes the previous one and only
     * one loop runs at a time.
     */
    private Runnable timerTask;
    /**
     * Seconds until the next broadcast line, drawn fresh each round in the range 2 to 5.
     */
    private int redPacketDelay;
    private ImageButton redPacketButton;
    private Button normalButton;

    /**
     * Pulses a button: it scales 1 to 1.1 around its centre and fades 1 to 0.9 over 500 ms,
     * reversing forever. A null view is ignored.
     */
    private void animScaleIn(View v) {
        if (v==null) {
            return ;
        }
        final float scale = 1.1f;
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, scale, 1f, scale,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(AlphaAnimation.REVERSE);
        scaleAnimation.setRepeatCount(AlphaAnimation.INFINITE);

        float alpha = 0.9f;
        AlphaAnimation alphaAnim = new AlphaAnimation(1, alpha);
        alphaAnim.setDuration(500);
        alphaAnim.setRepeatCount(1);
        alphaAnim.setRepeatMode(AlphaAnimation.REVERSE);
        alphaAnim.setRepeatCount(AlphaAnimation.INFINITE);
        alphaAnim.setFillAfter(true);

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnim);
        // Clearing first stops a second setupButtons call, such as after the countdown ends, from
        // leaving an older animation running under the new one.
        v.clearAnimation();
        v.startAnimation(animationSet);
    }

    /**
     * Normal check-in, used by a tap (isAuto false) or the auto tick (isAuto true). While paused
     * the call is dropped, but an auto call sets checkinReady so onResume can replay it; a tap
     * leaves the flag as it was.
     */
    private void doCheckin(boolean isAuto) {
        if (paused) {
            checkinReady |= isAuto;
            return;
        }
        checkinReady = false;

        // Removes the pending auto tick so a tap does not trigger a second check-in when the
        // countdown would have fired.
        if (delayedTask != null) {
            handler.removeCallbacks(delayedTask);
        }
        // When no check-in is possible the button is acting as the more-coins button, so the
        // screen just closes.
        if (!rewardModel.canCheckin()) {
            finish();
            return;
        }
        if (!NewcomerManager.getInstance().getAdRule().ignore_checkin_result_feed) {
            PubService.getAdService().showFeedAd(selfRef.get(), "checkin_result_feed");
        }
        // The label tells tap from timeout in the statistics, and the reward value is sent as 0
        // because nothing has been granted yet.
        sendCheckinStatistics(0, isAuto ? "普通签到超时点击" : "普通签到点击");
        requestCheckin(isAuto, false, null);
    }

    private void onNormalCheckinClicked() {
        doCheckin(false);
    }
    /**
     * The normal button is hidden when ischeckin is false, or when the red-packet button is shown
     * but check-in is not possible. With the red-packet button it becomes a plain text link
     * showing the general coin amount when positive. Without it, it is the image button, and the
     * auto tick only starts when check-in is possible.
     */
    private void updateNormalButton() {
        if(!rewardModel.ischeckin || (rewardModel.isDisplayRPBtn && !rewardModel.canCheckin())){
            normalButton.setVisibility(View.GONE);
        } else {
            if(rewardModel.isDisplayRPBtn){
                // Clearing the background turns it into a text link under the red-packet button;
                // its text reads, for example, 普通签到(50金币) when checkinFromGeneral is 50.
                normalButton.setBackground(null);
                int checkinFromGeneral = rewardModel.checkinFromGeneral;
                if(checkinFromGeneral>0){
                    normalButton.setText(String.format("普通签到(%d金币)", checkinFromGeneral));
                }else{
                    normalButton.setText("普通签到");
                }
            }else{
                if (!rewardModel.canCheckin()) {
                    normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
                } else {

                    animScaleIn(normalButton);
                    normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_normal_btn);
                    // The normal auto path only runs when the red-packet button is hidden, and the
                    // red-packet auto path only when it is shown. So each setup posts at most one
                    // delayedTask.
                    if(rewardModel.isautocheckin) {
                        retryCount = 5;
                        delayedTask = () -> onRedPacketAutoTick();
                        handler.post(delayedTask);
                    }
                }
                normalButton.setText(null);
            }
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) normalButton.getLayoutParams();
            // The small 2 dp gap keeps the text link close to the red-packet button above it; the
            // standalone button gets 18 dp.
            params.topMargin = ScreenUtils.dpToPx(this, rewardModel.isDisplayRPBtn?2f:18);
            normalButton.setLayoutParams(params);
            normalButton.setVisibility(View.VISIBLE);
            // The click handler is attached again on every setup, so it always points to the
            // current mode.
            QfqFunctionUtil.setClickEvent(normalButton, this::onNormalCheckinClicked);
        }
    }

    /**
     * Shows the red-packet button only when isDisplayRPBtn is set. It is the pulsing red image
     * when check-in is possible, and otherwise the more-coins image that just closes the screen
     * when tapped.
     */
    private void updateRedPacketButton() {
        if(!rewardModel.isDisplayRPBtn){
            redPacketButton.setVisibility(View.GONE);
            return;
        }
        if (rewardModel.canCheckin()) {
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_red_btn);
            animScaleIn(redPacketButton);
            if(rewardModel.isautocheckin){
                // Five retries at one second each give the user about five seconds to tap before
                // the red-packet check-in fires by itself.
                retryCount = 5;
                delayedTask = () -> autoCheckinTick();
                handler.post(delayedTask);
            }
        } else {
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
        }
        QfqFunctionUtil.setClickEvent(redPacketButton, this::onRedPacketClicked);
        redPacketButton.setVisibility(View.VISIBLE);
    }

    private void onRedPacketClicked() {
        doRedPacketCheckin(false);
    }
    /**
     * Red-packet check-in with the same pause handling as doCheckin. When check-in is possible it
     * goes to the throttled video flow; otherwise the tap counts as "earn more coins" and closes
     * the screen.
     */
    private void doRedPacketCheckin(boolean isAuto) {
        if (paused) {
            checkinReady |= isAuto;
            return;
        }
        checkinReady = false;

            // Stops a pending auto tick so it cannot start the red-packet flow a second time.
            if (delayedTask != null) {
                handler.removeCallbacks(delayedTask);
            }
            if (rewardModel.canCheckin()) {
                sendCheckinStatistics(0, "红包签到点击");
                requestCheckInPacket();
            } else {
                sendCheckinStatistics(0, "赚取更多金币点击");
                finish();
            }
    }
    /**
     * Static entry point. While isShowing is true it does nothing, so a second screen cannot stack
     * on the first. isLatestData is passed as an extra to the new activity.
     */
    public static void startDialog(Activity activity, boolean isLatestData) {
        if (isShowing) {
            return;
        }
        Intent intent = new Intent(activity, NewcomerCheckinDialogV1.class);
        intent.putExtra("isLatestData", isLatestData);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }
    @Override
    public void showCheckinPanel() {
        // Button views are looked up here, before setupButtons uses them, so the update methods
        // may only run after this method.
        redPacketButton = findViewById(R.id.btn_red_packet);
        normalButton = findViewById(R.id.btn_normal);

        showRandomRedPacket();
        setupButtons();
    }
    private void setupButtons() {
        updateRedPacketButton();
        updateNormalButton();
    }
    /**
     * Builds one made-up broadcast line, "趣友" plus six random lowercase letters, a number and a
     * prize amount, with the amount coloured. It then reschedules itself after 2 to 5 seconds, so
     * the line keeps changing while the screen is open.
     */
    private void showRandomRedPacket() {
        Random random = new Random();

        StringBuilder randomString = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            char letter = (char)(Math.random() * 26 + 'a');
            randomString.append(letter);
        }
        int minRand = 100;
        int maxRand = 999;
        // nextInt(899) + 100 gives a value from 100 to 998, so the number always has three digits.
        int randomNumber = random.nextInt(maxRand - minRand) + minRand;
        int randomValue = random.nextInt(100);
        String amount;
        // randomValue is an int from 0 to 99, so each cut-off works on whole numbers. Values 0 to
        // 15 give 6, 16 to 23 give 5.25, 62 to 70 give 2.24, and 81 to 99 give 1.
        if (randomValue <= 15) {
            amount = "6";
        } else if (randomValue <= 23.75) {
            amount = "5.25";
        } else if (randomValue <= 32.5) {
            amount = "4.12";
        } else if (randomValue <= 41.25) {
            amount = "3.88";
        } else if (randomValue <= 61.25) {
            amount = "2.16";
        } else if (randomValue <= 70) {
            amount = "2.24";
        } else if (randomValue <= 80) {
            amount = "1.88";
        } else {
            amount = "1";
        }
        String message = "趣友" + randomString + randomNumber + " 获得" + amount + "元红包";
        // highlight only the amount, which follows the name, the number and " 获得"
        int startIndex = "趣友".length() + randomString.length() + String.valueOf(randomNumber).length() + " 获得".length();
        // With six letters and a three-digit number the amount starts at 2 + 6 + 3 + 3 = 14; for
        // "5.25" the span then covers 14 to 18.
        int endIndex = startIndex + amount.length();

        SpannableStringBuilder spannableString = new SpannableStringBuilder(message);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FFB821"));
        spannableString.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setTextById(R.id.broastTv, spannableString);
        int minDelay = 2;
        int maxDelay = 6;
        // nextInt(4) + 2 gives a delay of 2, 3, 4 or 5 seconds.
        redPacketDelay  = random.nextInt(maxDelay - minDelay) + minDelay;
        if (timerTask != null) {
            handler.removeCallbacks(timerTask);
        }
        timerTask = () -> showRandomRedPacket();
        handler.postDelayed(timerTask, redPacketDelay*1000);
    }
    /**
     * Auto tick for the normal button. It re-posts itself every second while retries remain and no
     * ad is shown. Starting at 5, the calls at 0 to 4 s use them up, and the call at about 5 s
     * runs doCheckin(true). Once adShown is true it fires at the next tick.
     */
    private void onRedPacketAutoTick() {
        if (retryCount > 0 && !adShown) {
            retryCount--;
            handler.postDelayed(delayedTask, 1000);
        } else {
            doCheckin(true);
        }
    }
    /**
     * Same tick for the red-packet button; when retries run out or an ad is shown it runs
     * doRedPacketCheckin(true).
     */
    private void autoCheckinTick(){
        if (retryCount > 0 && !adShown) {
            retryCount--;
            handler.postDelayed(delayedTask, 1000);
        } else {
            doRedPacketCheckin(true);
        }
    }
    /**
     * Sends the red-packet flow through QfqFunctionUtil.throttle under the key "doCheckInPacket"
     * with a 2000 ms window, so a tap and an auto tick close together go through the same
     * throttle.
     */
    private void requestCheckInPacket(){
        QfqFunctionUtil.throttle("doCheckInPacket", this::doCheckIn, 2000L);
    }
    /**
     * If no video is set up, it shows a feed ad unless the ad rule says to skip it, then checks in
     * at once. Otherwise it shows a full-screen feed or a reward ad, asks for the video reward two
     * seconds later, and at once opens VideoRewardTempActivity with a "max reward" hint.
     */
    private void doCheckIn(){
        if (rewardModel.isCheckVideoNone()) {
            if (!NewcomerManager.getInstance().getAdRule().ignore_checkin_multiple_feed) {
                PubService.getAdService().showFeedAd(selfRef.get(),
                        "checkin_multiple_feed");
            }
            requestCheckin(false, false,null);
        }else{
            boolean isFull = rewardModel.isCheckVideoTypeTwo();
            String scene = isFull ? "checkin_RP_fullscreen" : "checkin_RP_reward";

            if (isFull) {
                PubService.getAdService().showFeedAd(selfRef.get(), scene);
            } else {
                PubService.getAdService().showRewardAd(selfRef.get(), scene);
            }
            // the video is requested after a short delay; the hint screen opens right away
            handler.postDelayed(() -> requestSingleVideoReward(isFull, scene), 2000);
            String validTime;
            int checkinKeepDays = rewardModel.checkinKeepDays;
            // The hint depends on the current streak day. Day 7 reads 最高15元 and day 4 reads 最高5元.
            // Any other day reads that day's coin amount from checkinCoinList, which is 0-based,
            // so day 2 uses index 1, or 最高1元 when that amount is not positive.
            switch (checkinKeepDays) {
                case 7:
                    validTime = "最高15元";
                    break;
                case 4:
                    validTime = "最高5元";
                    break;
                default:
                    int coin = rewardModel.checkinCoinList.get(checkinKeepDays - 1);
                    validTime = coin > 0 ? String.format("最高%d金币", coin) : "最高1元";
                    break;
            }
            Intent intent = new Intent(selfRef.get(), VideoRewardTempActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("data", validTime);
            startActivity(intent);
        }
    }
    /**
     * Asks the share service to play the check-in video for adKey, marked expanded for full screen
     * and not clickable. Only a successful response checks in, passing the response reason on to
     * requestCheckin. A failed one closes the screen.
     */
    private void requestSingleVideoReward(boolean isFullScreen, String adKey) {
        ShareApi shareApi = PubService.getShareService();
        ViewBuilder viewBuilder = new ViewBuilder(selfRef.get())
                .markExpanded(isFullScreen)
                .setTitle(adKey)
                .setClickable(false);
        shareApi.queryShareStatus(viewBuilder, new AdListeners.VideoAdListener() {
            @Override
            public void onVideoShow(String key) {
                PubService.getAdService().showFeedAd(selfRef.get(),
                        "checkin_multiple_feed");
            }
            @Override
            public void onResponse(boolean isSucceed, String reason) {
                if (isSucceed) {
                    requestCheckin(false, false,reason);
                } else {
                    finish();
                }
            }
        });
    }
    /**
     * Runs after a check-in succeeds: it hides the panel (INVISIBLE keeps its space) and opens the
     * result dialog. When doubling is offered, the "mutiple" object gives the doubling code and
     * factor. Without it the code is "" and the factor is 0.
     */
    @Override
    public void onCheckinSuccess(boolean isDouble, JSONObject data) {
        findViewById(R.id.ll_parent).setVisibility(View.INVISIBLE);
        int coin = data.optInt("coin");
        if (isDouble) {
            JSONObject mutiple = data.optJSONObject("mutiple");
            String key = mutiple != null ? mutiple.optString("key") : "";
            int multipleValue = mutiple != null ? mutiple.optInt("mutiple") : 0;

            Activity activity = selfRef.get();
            NewcomerCheckinRewardResultDialogV1.launch(activity,
                            new RewardDialogBuilder()
                                    .setHeader("获得奖励")
                                    .setCoin(coin)
                                    .setSource("checkin_result_feed")
                                    .setTag("奖励翻倍")
                                    .setDescription("奖励到账中")
                                    .setButtonText("收下奖励")
                                    .setType(1)
                                    .setMultiple(multipleValue)
                                    .setMode("double")
                                    .setDoubleEnabled(true)
                                    .setCloseable(true),
                            getSceneKey(),
                            value -> onDoubleRewardChosen(key, coin, value)
            );

        } else {
            String source = "checkin_multiple_feed";
            Activity activity = selfRef.get();
            NewcomerCheckinRewardResultDialogV1.launch(activity,
                            new RewardDialogBuilder()
                                    .setHeader("获得奖励")
                                    .setCoin(coin)
                                    .setSource(source)
                                    .setDescription("奖励到账中")
                                    .setButtonText("收下奖励")
                                    .setType(1)
                                    .setCloseable(true),
                            getSceneKey(),
                            value -> onMultipleRewardClosed(value)
            );
        }
    }
    /**
     * The result dialog returns "double" when the user picks doubling; any other value closes the
     * screen.
     */
    private void onDoubleRewardChosen(String key, int coin, String mode) {
        if ("double".equals(mode)) {
            requestDoubleReward(key);
            sendCheckinStatistics(coin, "普通签到-翻倍奖励点击");
        } else {
            this.finish();
        }
    }
    /**
     * Claims the doubled reward: directly (after an optional feed ad) when no video is set up,
     * otherwise only after the share service reports that the full-screen or reward video
     * succeeded. A failed video shows a toast and closes the screen.
     */
    private void requestDoubleReward(String key) {
        boolean isNone = rewardModel.isCheckVideoNone();
        if (isNone) {
            if (!NewcomerManager.getInstance().getAdRule().ignore_checkin_multiple_feed) {
                PubService.getAdService().showFeedAd(selfRef.get(),
                        "checkin_multiple_feed");
            }
            requestMultipleReward(key, "checkin_multiple_feed");
        }else{
            boolean isFull = rewardModel.isCheckVideoTypeTwo();
            String adKey = isFull ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";
            PubService.getShareService().queryShareStatus(new ViewBuilder(selfRef.get())
                    .markExpanded(isFull).setTitle(adKey), new AdListeners.VideoAdListener() {
                @Override
                public void onVideoShow(String key) {
                    PubService.getAdService().showFeedAd(
                            selfRef.get(), "checkin_multiple_feed");
                }
                @Override
                public void onResponse(boolean isSucceed, String reason) {
                    if (isSucceed) {
                        requestMultipleReward(key, "checkin_multiple_feed");
                    } else {
                        ToastHelper.showToast("无效视频, 请稍后再试");
                        finish();
                    }
                }
            });
        }
    }
    /**
     * Posts the doubling code to Charge/MultipleDo. A positive coin count opens a second result
     * dialog, while a missing body, zero coins or a network error shows a toast and closes the
     * screen.
     */
    private void requestMultipleReward(String key, String source) {
        RequestBuilder.newAsyncWithUrl(PubService.getWebService().getServiceUrl(), "Charge/MultipleDo")
                .putParam("code", key)
                .send(new NetworkApi.RequestCallback<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject t) {
                        int coin = t != null ? t.optInt("coin") : 0;
                        if (coin > 0) {
                            String strCoin;
                            String amountUnit;
                            // Above 10000 coins the amount is shown in yuan with one decimal,
                            // where 25000 shows as 2.5 元. Exactly 10000 stays as 10000 金币. The
                            // default locale may change the decimal mark.
                            if (coin > 10000) {
                                float money = coin / 10000f;
                                strCoin = String.format(Locale.getDefault(), "%.1f", money);
                                amountUnit = "元";
                            } else {
                                strCoin = String.format(Locale.getDefault(), "%d", coin);
                                amountUnit = "金币";
                            }
                            
                            Activity activity = selfRef.get();
                            NewcomerCheckinRewardResultDialogV1.launch(activity,
                                            new RewardDialogBuilder()
                                                    .setHeader("获得奖励")
                                                    .setAmount(strCoin)
                                                    .setUnit(amountUnit)
                                                    .setSource(source)
                                                    .setDescription("奖励到账中")
                                                    .setButtonText("收下奖励")
                                                    .setType(1)
                                                    .setCloseable(true),
                                            getSceneKey(),
                                            value -> onMultipleRewardClosed(value)
                            );
                        } else {
                            ToastHelper.showToast("奖励失败, 请稍后再试");
                            finish();
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        ToastHelper.showToast(errorMsg);
                        finish();
                    }
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }
                });
    }
    private void onMultipleRewardClosed(String s) {
        finish();
    }
    /**
     * Draws the card for streak day days, from 1 to 7, read from dayViews at index days - 1. Day 7
     * uses the big images and day 3 its own art.
     */
    @Override
    public void updateDayView(int days, int coin) {
        View view = dayViews[days - 1];
        TextView title = view.findViewById(R.id.tv_day_title);
        boolean bigView = days==7;
        ImageView bgImg = view.findViewById(R.id.iv_day_bg);
        // Days 3 and 7 show no coin number on their cards.
        if (days != 3 && days != 7) {
            ((TextView)view.findViewById(R.id.tv_day_coin)).setText(String.valueOf(coin));
        }
        // The current day with claims left is green, shows the remaining count such as 可领2次, and
        // loops its Lottie animation. It is started only if not already playing, so repeated
        // redraws don't restart it.
        if (days == rewardModel.checkinKeepDays && rewardModel.checkinRemain > 0) {
            title.setBackgroundResource(bigView ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green);
            title.setText("可领" + rewardModel.checkinRemain + "次");

            LottieAnimationView lottie = view.findViewById(R.id.lv_day);
            if (!lottie.isAnimating()) {
                lottie.setVisibility(View.VISIBLE);
                lottie.playAnimation();
                lottie.setRepeatCount(-1);
            }
            bgImg.setImageResource(bigView ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red : days == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);
        } else {
            // Later days are orange with their day label, while earlier days, and the current day
            // once checkinRemain reaches 0, are gray and marked 已领取.
            if (days > rewardModel.checkinKeepDays) {
                title.setText(String.format("第%d天", days));
                title.setBackgroundResource(bigView ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange);
                bgImg.setImageResource(days == 7 ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red : days == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);
            } else {
                title.setText("已领取");
                title.setBackgroundResource(bigView ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray);
                bgImg.setImageResource(days == 7 ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_gray : days == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_gray : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark);
            }
        }
    }
    @Override
    public void updateCheckinState() {

    }
    /**
     * Clears the check-in cache before the activity closes, on every path that calls finish.
     */
    @Override
    public void finish() {
        clearCheckinCache();
        super.finish();
    }
    /**
     * Replays an auto check-in held back while paused, using the red-packet flow or the normal
     * flow to match the button that was on screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(!paused && checkinReady){
            if(rewardModel.isDisplayRPBtn){
                doRedPacketCheckin(true);
            }else {
                doCheckin(true);
            }
        }
    }
    @Override
    public int getLayoutRes() {
        return R.layout.pub_newcomer_4_dialog_checkin_v1;
    }
    /**
     * Under the day cards it shows 明日再来吧 when no claims are left, a live countdown while
     * checkinCountdown is positive, and nothing otherwise.
     */
    @Override
    public void setupDayViews() {
        super.setupDayViews();
        TextView check_in_info = findViewById(R.id.tv_check_in_info);
        if (rewardModel.checkinCountdown > 0 || rewardModel.checkinRemain <= 0) {
            check_in_info.setVisibility(View.VISIBLE);
            if (rewardModel.checkinRemain <= 0) {
                check_in_info.setText("明日再来吧");
            } else {
                // Any earlier timer is cancelled so a redraw doesn't leave two timers writing to
                // the same text.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // The extra 300 ms keeps the first shown value at the full count: for 60 s the
                // first tick gets about 60300 ms, which shows as 60 s instead of 59.
                countDownTimer = new CountDownTimer(rewardModel.checkinCountdown * 1000L + 300, 1000) {
                    @Override
                    public void onTick(long l) {
                        check_in_info.setText("距离下次签到：" + formatTime((int) l / 1000));
                    }
                    @Override
                    public void onFinish() {
                        // Zeroing the countdown and rebuilding the buttons lets them reflect that
                        // the wait is over without reloading the model.
                        rewardModel.checkinCountdown = 0;
                        setupButtons();
                    }
                }.start();
            }
        } else {
            check_in_info.setVisibility(View.GONE);
        }
    }

}
