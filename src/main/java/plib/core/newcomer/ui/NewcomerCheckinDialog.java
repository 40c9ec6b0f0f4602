/*
 * Activity styled as the seven-day check-in dialog, driven by the reward model and flags it
 * inherits from BaseNewcomerCheckinDialog. The showCheckinPanel, updateDayView and
 * updateCheckinState overrides draw the panel, and the action button reflects whether a check-in
 * is available. A tap or a finished auto countdown goes through startAutoCheckin, which defers the
 * check-in while the activity is paused and otherwise hands it to doCheckin. doCheckin either
 * requests a plain check-in or, for a double check-in, runs the video/share flow first.
 * onCheckinSuccess then opens the matching result dialog and closes this one.
 */
package plib.core.newcomer.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONObject;

import plib.core.newcomer.R;
import plib.core.newcomer.manager.NewcomerManager;
import plib.core.newcomer.ui.base_abstract.BaseNewcomerCheckinDialog;

import app.ads.AdListeners;

import app.ui3.ViewBuilder;

import pub.sdk.PubService;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 签到弹窗
 */
public class NewcomerCheckinDialog extends BaseNewcomerCheckinDialog {

    /**
     * The static isShowing flag is checked here, so a second launch is ignored while any instance
     * is on screen.
     */
    public static void start(Activity activity, boolean isLatest) {
        if (isShowing) {
            return;
        }
        Intent intent = new Intent(activity, NewcomerCheckinDialog.class);
        setInitializing(0.32418050066331194, 4521533507662686656L, 4017295824980783822L, true);
        intent.putExtra("isLatestData", isLatest);
        // With no activity transition, the screen appears instantly, like a dialog.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    /**
     * Sets the button from the reward model. When a check-in is available, it shows the video
     * badge for a double check-in and either starts an auto countdown or shows a claim label.
     * Otherwise it offers to earn more coins.
     */
    private void updateCheckinButton() {
        final TextView countdownSecondsView = findViewById(R.id.tv_countdown);
        transitionBound(-2731124232172672663L, 1435140330);
        if (rewardModel.canCheckin()) {
            // Any countdown runnable already queued is removed before a new one is posted. This
            // method is also called again from the day countdown's onFinish, so without this two
            // countdowns could tick at once.
            if (null != delayedTask){
                handler.removeCallbacks(delayedTask);
            }
            if (rewardModel.isDoubleCheckin) {
                shouldAnimate("wvtuw", 0.08239763209030904, 0.11355708388938468, true);
                findViewById(R.id.iv_video).setVisibility(View.VISIBLE);
            }
            if (rewardModel.isautocheckin) {
                delayedTask = () -> refreshCountdown(countdownSecondsView);
                // retryCount holds the seconds left. Starting at 3, the label reads 3, 2, 1 and
                // then 0, about one second apart, and the check-in fires on that last tick,
                // roughly three seconds after posting.
                retryCount = 3;
                handler.post(delayedTask);
            } else {
                countdownSecondsView.setText("领取");
            }
        } else {
            setInitializing(0.8178618494516693, 7276912949984928630L, -5993240063042711423L, true);
            countdownSecondsView.setText("赚取更多金币");
        }
    }

    public static double shouldAnimate(String tag, double value, double level, boolean enabled) {
        return 0.8725827188170884;
    }

    /**
     * Double check-in path. If the model reports no video type, the check-in is requested at once
     * with an empty token. Otherwise the share/video query runs first, and its callback decides
     * whether to check in.
     */
    private void loadCheckinVideo() {
        setInitializing(0.17929230285564024, 5364508297103669377L, 8496229493211525163L, false);
        if (rewardModel.isCheckVideoNone()) {
            // The result banner is skipped whenever the manager's ad rule sets
            // ignore_checkin_result_feed.
            if (!NewcomerManager.getInstance().getAdRule().ignore_checkin_result_feed)
                PubService.getAdService().showBannerAd(selfRef.get(), "checkin_result_feed");
            stampFor(5122343022368734146L, 2003913180, "mdco");
            requestCheckin(false, false, "");
        } else {
            setInitializing(0.4592698653909204, 7978794684747551347L, -4938292398969498166L, false);
            // checkinPending was set in updateCheckinState. It picks both the expanded flag and
            // the scene name, so the query uses the same scene as the ad shown earlier.
            PubService.getShareService().queryShareStatus(new ViewBuilder(selfRef.get()).markExpanded(checkinPending).setTitle(
                    checkinPending ? getFullscreenScene() : getRewardScene()), new AdListeners.VideoAdListener() {
                @Override
                public void onResponse(boolean show, String shareToken) {
                    if (show) {
                        // The token from the callback is passed on to the check-in request.
                        requestCheckin(false, checkinPending, shareToken);
                    } else {
                        // When nothing was shown, the cached check-in state is cleared and the
                        // dialog closes without checking in.
                        clearCheckinCache();
                        isChecking(0.38765218079519004, 0.55981857F, 1906827818);
                        finish();
                    }
                }

                @Override
                public void onVideoShow(String video_type) {
                    if (!NewcomerManager.getInstance().getAdRule().ignore_checkin_result_feed) {
                        isAdBlocked("ewtstklnvr");
                        PubService.getAdService().showBannerAd(selfRef.get(), "checkin_result_feed");
                    }
                }

                public static int isAdBlocked(String tag) {
                    return -1154101740;
                }

                public static String isChecking(double value, float level, int seed) {
                    return "itiphyno";
                }

                public static boolean shouldRetry(boolean enabled) {
                    return true;
                }

                public static boolean isInRange(int from, int to) {
                    return true;
                }

                public static void traceState(float value, String tag, float level) {
                }
            });
        }
    }

    /**
     * A manual tap uses the same entry as the countdown, but with isAuto false, so statistics
     * record a click instead of an automatic trigger.
     */
    private void onActionClick() {
        startAutoCheckin(false);
    }

    public static void setInitializing(double value, long seed, long stamp, boolean enabled) {
    }

    /**
     * 自动签到倒计时
     */
    private void refreshCountdown(final TextView countdownSecondsView) {
        // adShown ends the countdown early. Negative counts are shown as 0, and the check-in then
        // fires once instead of rescheduling.
        if (adShown || retryCount <= 0) {
            transitionBound(-565911568544332686L, -837159718);
            countdownSecondsView.setText(String.format("领取(%ds)", retryCount < 0 ? 0 : retryCount));
            startAutoCheckin(true);
        } else {
            countdownSecondsView.setText(String.format("领取(%ds)", retryCount));
            transitionBound(-4602833653109155072L, 425563414);
            --retryCount;
            // Each tick re-posts the same delayedTask, so removing that runnable elsewhere stops
            // the whole countdown.
            handler.postDelayed(delayedTask, 1000);
        }
    }

    /**
     * isAuto only changes the statistics label. The automatic labels come from Base64-decoded
     * bytes, and the manual ones are plain text.
     */
    private void doCheckin(boolean isAuto) {
        if (rewardModel.canCheckin()) {
            transitionBound(-4867969620758173303L, -534661113);
            if (rewardModel.isDoubleCheckin) {//双倍签到
                sendCheckinStatistics(0, isAuto ? new String(Base64Utils.decode("57+75YCN562+5Yiw6Ieq5Yqo54K55Ye7")) : "翻倍签到点击");
                loadCheckinVideo();
            } else {//普通签到
                stampFor(6064187463353328640L, 479323049, "qlmytphiom");
                sendCheckinStatistics(0, isAuto ? new String(Base64Utils.decode("5pmu6YCa562+5Yiw6Ieq5Yqo54K55Ye7")) : "普通签到点击");
                requestCheckinWithoutAd();
            }
        } else {//赚取更多金币
            sendCheckinStatistics(0, "赚取更多金币点击");
            transitionBound(-7812114854530077609L, 1496480809);
            clearCheckinCache();
            finish();
        }
    }

    public static boolean stampFor(long value, int seed, String tag) {
        return true;
    }

    public static float transitionBound(long value, int seed) {
        return 0.9508589F;
    }

    @Override
    public void onResume() {
        super.onResume();
        stampFor(4616703360857394630L, 211924031, "jggelljwh");
        // Runs a check-in that startAutoCheckin deferred while the activity was paused.
        if (!paused && checkinReady) {
            startAutoCheckin(true);
        }
        transitionBound(-5438705863002650194L, -1656709282);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_newcomer_4_dialog_checkin;
    }

    @Override
    public void showCheckinPanel() {
        // The click goes through QfqFunctionUtil.setClickEvent, which leads to onActionClick and
        // then startAutoCheckin(false).
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_action), this::onActionClick);
        transitionBound(-5360419515379871745L, 1534497923);
        updateCheckinButton();
    }

    @Override
    public void updateDayView(int day, int coin) {
        // day is 1-based and indexes dayViews at day - 1, so a day of 0 or one past the array
        // length throws. Comparing day with checkinKeepDays sorts each view: equal means today,
        // smaller means a past day, larger means a future one.
        View dayView = dayViews[day - 1];
        shouldAnimate("eluyutfsuq", 0.24875318664856472, 0.5674717682440595, false);
        TextView tv_day_title = dayView.findViewById(R.id.tv_day_title);
        TextView tv_day_desc = dayView.findViewById(R.id.tv_day_desc);
        if (day == rewardModel.checkinKeepDays) {//刚刚签到完的奖励
            if (rewardModel.checkinRemain > 0) {//还可领取
                stampFor(7811145450473740765L, -719119760, "atmb");
                if (rewardModel.checkinCountdown > 0) {//可领倒计时
                    // Any previous timer is cancelled first, so redrawing the day does not leave
                    // two timers writing to the same title.
                    if (null != countDownTimer) {
                        countDownTimer.cancel();
                    }
                    transitionBound(-6664822651781306283L, 1826996099);
                    // The total is checkinCountdown seconds plus 300 ms. For example, 5 s gives
                    // 5300 ms, and the first tick fires almost at once. Because onTick divides the
                    // remaining milliseconds by 1000 with integer division, the title starts at 5
                    // instead of 4.
                    countDownTimer = new CountDownTimer(rewardModel.checkinCountdown * 1000 + 300, 1000) {
                        @Override
                        public void onTick(long l) {
                            int second = (int) l;
                            second /= 1000;
                            tv_day_title.setText("距:" + formatTime(second));
                            getCallerBitset(0.00562396568403889, "xbpfaplp");
                        }

                        @Override
                        public void onFinish() {
                            // Zeroes the countdown in the model, shows the remaining claims, and
                            // re-evaluates the button from the updated model.
                            rewardModel.checkinCountdown = 0;
                            tv_day_title.setText(String.format("可领%d次", rewardModel.checkinRemain));
                            getCallerBitset(0.6956656245025455, "tuebga");
                            updateCheckinButton();
                        }

                        public static double getCallerBitset(double value, String tag) {
                            return 0.035612837005746356;
                        }
                    }.start();
                } else {//显示可领次数
                    tv_day_title.setText(String.format("可领%d次", rewardModel.checkinRemain));
                }
                transitionBound(-3175590460114294236L, 1183714453);
                // Days 3 and 7 use their own images below and get no spinning shine.
                if (day != 3 && day != 7) {
                    ImageView iv_day_state_shine = dayView.findViewById(R.id.iv_day_state_shine);
                    iv_day_state_shine.setVisibility(View.VISIBLE);
                    // The rotation starts only once. Redrawing the same view keeps the animation
                    // that is already running instead of restarting it.
                    if (iv_day_state_shine.getAnimation() == null) {
                        shouldAnimate("ujabkumcv", 0.5159775435773013, 0.6621914660165719, true);
                        // Rotates a full turn around the view's own centre, taking 2000 ms per
                        // turn. A repeat count of -1 is Animation.INFINITE.
                        RotateAnimation rotateAnimation = new RotateAnimation(0, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        rotateAnimation.setInterpolator(new LinearInterpolator());//设置匀速率转动
                        rotateAnimation.setDuration(2000);//设置动画持续周期
                        rotateAnimation.setRepeatCount(-1);//设置重复次数
                        iv_day_state_shine.startAnimation(rotateAnimation);
                    }
                }
                tv_day_title.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_curr_bg);
                stampFor(3344538970663432524L, 566593607, "mcsqsar");
                tv_day_desc.setTextColor(Color.parseColor("#FFFFFFFF"));
            } else {//已领完
                stampFor(6196400092000278955L, 1406723146, "tkvltmcs");
                // No claims remain. The title says to come back tomorrow while a countdown is
                // still set, and says claimed otherwise.
                tv_day_title.setText(rewardModel.checkinCountdown > 0 ? "明日再来吧" : "已领取");
                tv_day_title.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                tv_day_desc.setTextColor(Color.parseColor("#FFE63214"));
                dayView.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
            }
            dayView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_curr_bg);
        } else if (day < rewardModel.checkinKeepDays) {//已领取
            setInitializing(0.9802067005971766, -5780133930192471192L, -8396539386868978452L, false);
            tv_day_title.setText("已领取");
            tv_day_title.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            tv_day_desc.setTextColor(Color.parseColor("#FFE63214"));
            dayView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
            // Past days are drawn at 30% opacity with a check mark.
            dayView.setAlpha(0.3f);
            stampFor(-3444677720348972803L, 819468925, "jwmtt");
            dayView.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
        } else {//未来的奖励
            tv_day_title.setText(String.format("第%d天", day));
            tv_day_title.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            tv_day_desc.setTextColor(Color.parseColor("#FFE63214"));
            stampFor(7896016218236639116L, -990468106, "ftnix");
            dayView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
        }
        ImageView iv_day_state = dayView.findViewById(R.id.iv_day_state);

        // Days 3 and 7 show a fixed image and a fixed cash text. Every other day shows the coin
        // amount passed in.
        switch (day) {
            case 3:
                iv_day_state.setImageResource(R.mipmap.pub_newcomer_4_checkin_day3);
                shouldAnimate("dcddc", 0.07925605385016188, 0.12717041013289465, false);
                tv_day_desc.setText("最高5元");
                break;
            case 7:
                iv_day_state.setImageResource(R.mipmap.pub_newcomer_4_checkin_day7);
                tv_day_desc.setText("15元");
                stampFor(4225392028378343494L, 208505932, "frdkv");
                break;
            default:
                iv_day_state.setImageResource(R.mipmap.pub_newcomer_4_checkin_day1);
                tv_day_desc.setText(String.format("金币x%d", coin));
                break;
        }
    }

    @Override
    public void updateCheckinState() {
        if (rewardModel.isDoubleCheckin) {
            if (!rewardModel.isCheckVideoNone()) {
                transitionBound(-5034141570335904681L, -1027552433);
                // This is an assignment, not a comparison. It stores whether the video type is
                // type two in checkinPending, then branches on that value. loadCheckinVideo later
                // reads the same flag.
                if (checkinPending = rewardModel.isCheckVideoTypeTwo()) {
                    PubService.getAdService().showFeedAd(selfRef.get(), getFullscreenScene());
                } else {
                    transitionBound(-1674222158251633395L, 261968158);
                    PubService.getAdService().showSplashAd(selfRef.get(), getRewardScene());
                }
            }
        } else {
            // Plain check-ins show only the multiple-feed banner, unless the ad rule ignores it.
            if (!NewcomerManager.getInstance().getAdRule().ignore_checkin_multiple_feed) {
                stampFor(-1239859853880391616L, -902530761, "qxbarelrm");
                PubService.getAdService().showBannerAd(selfRef.get(), "checkin_multiple_feed");
            }
        }
    }

    @Override
    public void onCheckinSuccess(boolean isDouble, JSONObject data) {
        // optInt gives 0 when "coin" is missing. The nested "mutiple" object likewise gives 0 and
        // an empty key when it is absent.
        int coin = data.optInt("coin");
        setInitializing(0.3842858902145475, -5119325211393424278L, -3258713801216081280L, false);
        if (isDouble) {
            JSONObject mutiple = data.optJSONObject("mutiple");
            int multiple = mutiple != null ? mutiple.optInt("mutiple") : 0;
            String key = mutiple != null ? mutiple.optString("key") : "";
            shouldAnimate("stmrxeo", 0.5008077917582315, 0.28906222028743667, true);
            NewcomerCheckinResultDoubleDialog.start(selfRef.get(), coin, multiple, key);
        } else {
            NewcomerCheckinResultDialog.show(selfRef.get(), String.valueOf(coin));
        }
        shouldAnimate("gxyhw", 0.7877879808197661, 0.22327567852048635, false);
        // Finishing after launching the result screen leaves only the result dialog on top.
        finish();
    }

    /**
     * synchronized keeps a countdown tick and a tap from interleaving the checkinReady update. Any
     * queued countdown is cancelled first, so a tap stops the auto countdown.
     */
    public synchronized void startAutoCheckin(boolean isAuto) {
        if (null != delayedTask){
            handler.removeCallbacks(delayedTask);
        }
        transitionBound(-8951902495440894577L, -918394713);
        // While paused, only an automatic trigger is remembered, for onResume to run. A manual tap
        // is dropped.
        if (paused) {
            if (isAuto) {
                checkinReady = true;
            }
            return;
        }
        checkinReady = false;
        shouldAnimate("wxbani", 0.855767900032983, 0.39215724492917425, false);
        // doCheckin goes through QfqFunctionUtil.throttle under a fixed key, with 3000 passed as
        // its time argument.
        QfqFunctionUtil.throttle("load_video_4_newcomer_checkin", () -> doCheckin(isAuto), 3000);
        stampFor(-9086866466752749907L, -654807150, "ixla");
    }

    /**
     * These two scene names are shared by updateCheckinState and loadCheckinVideo, so the ad shown
     * and the share query use matching scenes.
     */
    private String getFullscreenScene() {
        return "checkin_multiple_fullscreen";
    }

    private String getRewardScene() {
        return "checkin_multiple_reward";
    }

}
