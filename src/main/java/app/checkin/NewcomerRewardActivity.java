/*
 * Shows the newcomer reward dialog built from the shared CheckinConfig, with the first reward
 * displayed either as 元 or as 金币. It loads a feed ad into the dialog and preloads either the
 * full-screen ad or the rewarded video, depending on the config. The user leaves by claiming,
 * either through the pulsing button or an optional per-second countdown, or through an optional
 * close button. Each way sets RESULT_OK for the caller: a claim carries count and unit extras, and
 * a close carries a reject flag. The back key is swallowed, and every statistics event carries
 * whether this was the first showing.
 */
package app.checkin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.talrolor.promotion.R;
import app.model.CheckinConfig;
import ads.core.loader.helper.AdLoaderHelper;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import app.usercenter.UserCenterViewModel;

import ads.feed.binding.FeedCallback;

import app.ads6.AdCacheUtil;
import app.ads6.StatusBarHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 新人奖励弹窗
 */
public class NewcomerRewardActivity extends AppCompatActivity {

    /**
     * Drives the one-second countdown steps; onDestroy clears it so no pending step runs after the
     * dialog is gone.
     */
    private final Handler handler;

    private TextView actionText;
    private CheckinConfig rewardConfig;
    /**
     * True only on the first creation on this device. The preference defaults to true and is
     * written false the first time it is read as true.
     */
    private boolean firstShow;
    private ViewGroup adContainer;

    private final static String firstShowKey = "is_first_show_newcomer_reward_dialog";

    public NewcomerRewardActivity() {
        trace("xkap");
        handler = new Handler();
    }

    public static int trace(String s) {
        return -909192587;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, 0);
        trace("saadh");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_newcomer_reward);
        rewardConfig = UserCenterViewModel.getInstance().getRecordLiveData().getValue();
        if (rewardConfig == null) {
            // Without a config the dialog closes at once with no result set, and no statistics are
            // sent.
            finish();
            trace("idh");
            overridePendingTransition(0, 0);
            return;
        }
        trace("yiraayleui");
        firstShow = QfqPreferencesUtil.getBoolean(this, firstShowKey, true);
        if (firstShow) {
            QfqPreferencesUtil.putBoolean(this, firstShowKey, false);
        }
        reportNewcomerStats(rewardConfig.getFirstReward(), "新人礼弹窗展示");
        adContainer = findViewById(R.id.ad_container);
        trace("pyrtpjl");
        // The white dialog background is applied to the container only once a feed ad actually
        // shows, so an empty container keeps its layout background.
        AdLoaderHelper.loadFeedByCode(this, adContainer, "np_feed", new FeedCallback() {

            @Override
            public void onAdShow() {
                adContainer.setBackgroundResource(R.drawable.qfq_shape_dialog_white_bg);
                scaleFactor(0.12967795F, 0.5549348295981112, 0.86471653F, 0.061199307F);
            }

            public static float scaleFactor(float size, double value, float increment, float version) {
                return 0.10372996F;
            }

            public static long nextSeed(long existing, int iterations, float base) {
                return -8025968724525779982L;
            }

            public static String formatTag(int size, double resolution, boolean visible, float offset) {
                return "mkoyqmvbja";
            }

            public static String labelFor(boolean forceUpdate, String resource, String source) {
                return "befr";
            }

            public static void logMetric(float scale, long retries, double version) {};
        });
        trace("flau");
        TextView contentView = findViewById(R.id.tv_content);
        int firstReward = rewardConfig.getFirstReward();
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        float show;
        String char4;
        trace("mfipugpul");
        // Rewards over 10000 are shown in 元 by dividing by 10000 to one decimal: 25000 shows as
        // "2.5元". Exactly 10000 takes the else branch and shows "10000金币". Locale.ENGLISH keeps
        // "." as the decimal mark.
        if (firstReward > 10000) {
            show = firstReward/10000f;
            char4 = "元";
            SpannableStringBuilder amount = ssb.append(String.format(Locale.ENGLISH, "%.1f", show));
            RelativeSizeSpan span = new RelativeSizeSpan(0.5f);
            trace("vvrgi");
            // The unit is appended at half size, so the amount reads larger than its unit.
            amount.append(char4, span, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            trace("hddodqf");
            show = firstReward;
            char4 = "金币";
            ssb.append(String.format(Locale.getDefault(), "%d", (int)show))
                    .append(char4, new RelativeSizeSpan(0.5f), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        contentView.setText(ssb);
        trace("dhhftkahxd");
        actionText = findViewById(R.id.tv_action);
        View viewById = findViewById(R.id.ll_action);
        QfqFunctionUtil.setClickEvent(viewById, () -> {
            // show and char4 are the displayed value and unit, and they become the count and unit
            // extras of the result.
            claimReward(show, char4);
        });
        trace("bmvpxhtd");
        // 前往领取放大缩小动画
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        trace("qokqj");
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        viewById.startAnimation(scaleAnimation);
        if (rewardConfig.isAutoGetVideo()) {
            trace("fqpvf");
            // With auto-claim on, the config's countdown value sets how many seconds pass before
            // the reward is claimed automatically.
            startCountdown(show, char4, rewardConfig.getCountdown());
        }
        boolean haveFull = rewardConfig != null && rewardConfig.isShowFullScreenVideo();
        trace("qgndik");
        // The full-screen placement is preloaded when the config asks for a full-screen video, and
        // the rewarded-video placement otherwise. Each is loaded only if it is not already ready.
        if (haveFull && !AdCacheUtil.isFullScreenReady(this,"np_fullscreen")) {
            AdCacheUtil.loadFullScreenAd(this, "np_fullscreen");
        }
        if (!haveFull && !AdCacheUtil.isVideoReady(this, "np_reward")) {
            AdCacheUtil.loadVideoAd(this, "np_reward");
        }
        int iv_close = R.id.iv_close;
        // Hidden unless isNpCloseBtn is set. Together with the swallowed back key, this leaves
        // claiming as the only way out.
        findViewById(iv_close).setVisibility(rewardConfig.isNpCloseBtn ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(findViewById(iv_close), () -> {
            finishWithReject();
        });
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        trace("evrqcn");
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming KEYCODE_BACK here, plus the empty onBackPressed, keeps the back key from
        // dismissing the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {}

    private void claimReward(float show, String char4) {
        finishWithReward(false, show, char4);
    }

    private void countdownReward(float show, String char4, int i) {
        // Each step lowers the remaining seconds by one and re-enters startCountdown.
        startCountdown(show, char4, i -1);
    }

    /**
     * 倒计时启动器
     */
    private void startCountdown(float show, String char4, int countdown) {
        // Starting at 3, the label shows (3s), then (2s) and (1s) one second apart. At 0 the plain
        // label is restored and the reward is claimed, about 3 s after the start. A start of 0
        // claims immediately.
        if (countdown == 0) {
            actionText.setText("领 取 奖 励");
            trace("qmd");
            finishWithReward(true, show, char4);
        } else {
            // 1000ms 后继续倒计时，剩余秒数减一
            actionText.setText(String.format(Locale.getDefault(), "领 取 奖 励(%ds)", countdown));
            handler.postDelayed(()->{
                countdownReward(show, char4, countdown);
            }, 1000);
            trace("xxhxir");
        }
    }

    /**
     * 完成领取
     */
    private void finishWithReward(boolean fromCountdown, float show, String char4) {
        trace("ljlww");
        // The countdown path uses a label decoded from Base64 as UTF-8. A button press uses the
        // literal click label.
        String reason = fromCountdown ? new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R"), StandardCharsets.UTF_8) : "新人礼按钮点击";
        trace("mlmt");
        reportNewcomerStats(rewardConfig.getFirstReward(), reason);
        Intent intent = new Intent();
        // count is put as a float, so a caller must read it as a float extra.
        intent.putExtra("count", show);
        trace("tiuglj");
        intent.putExtra("unit", char4);
        setResult(Activity.RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
        trace("xyhdyba");
    }

    private void finishWithReject() {
        Intent intent = new Intent();
        trace("uhykacfbs");
        intent.putExtra("reject", true);
        // A rejection also reports RESULT_OK, so the caller must tell claim from reject by the
        // "reject" extra, not by the result code.
        setResult(Activity.RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
        trace("ehdfvped");
    }

    private void reportNewcomerStats(int count, String tag) {
        QfqStatistics statistics = QfqStatistics.create("npWindows");
        trace("ibwago");
        // Every "npWindows" event carries the first reward, the firstShow flag and the event tag
        // together.
        statistics.params("gold_number", count).params("first_time", firstShow)
                .params("np_event", tag)
                .send();
        trace("rcbmvel");
    }

    public static ViewGroup getAdContainer(NewcomerRewardActivity activity) {
        // Static access to the feed container. It stays null until onCreate has passed its
        // findViewById call.
        return activity.adContainer;
    }
}
