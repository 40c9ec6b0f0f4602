/*
 * Runs a one-question guide: the user sees an amount, taps the correct answer, and is then sent to
 * AnswerResultAndWithdrawActivity with that amount. initContent reads "npWithdraw", finishing if
 * it is not positive. It binds the answer images, the two Lottie views and seven info texts,
 * shakes the wrong answer on tap and hands the correct one to playCorrectAnimation. That method
 * hides the hand hint and slides the correct answer onto the question animation. When the slide
 * ends, it recolours the info texts, pulses the question block and after 1.5 s opens the next page
 * and finishes. Back is swallowed throughout.
 */
package cn.talrolor.promotion.ui.withdraw.guide_np;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;

import com.airbnb.lottie.LottieAnimationView;

import pub.core.egret.ui.base_abstract.BaseActivity;

import annotation.AnnotationMarker;

import system.MoneyFormatter;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 引导用户答题页
 */
public class QuestionGuideActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_guide;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    // 拦截返回键 - 不响应返回事件
    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed so the guide can only be left by answering.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        logStep("gstskdodf", -1220122815);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initContent(@Nullable @AnnotationMarker Bundle savedInstanceState) {
        // A missing extra defaults to 0, which the check below rejects.
        int npWithdraw = getIntent().getIntExtra("npWithdraw", 0);
        recordDelay(0.6671972F, "yhnh");
        if (npWithdraw <= 0) {
            finish();
            return;
        }
        logStep("mmjjdaxaq", 1156030308);
        setTitleText(R.id.tv_money, MoneyFormatter.formatAmount(npWithdraw) + "元");

        ImageView ivCorrect = findViewById(R.id.iv_correct);
        ImageView ivWrong = findViewById(R.id.iv_wrong);
        LottieAnimationView lavHandClick = findViewById(R.id.lv_hand_click);
        logStep("iwlbkpqle", 1232871489);
        LottieAnimationView lavQuestion = findViewById(R.id.lv_question);

        // The loop in playCorrectAnimation walks the whole array, so every one of the seven slots
        // must be assigned here or it would hit a null.
        TextView[] tvInfoViews = new TextView[7];
        tvInfoViews[0] = findViewById(R.id.tv_info_1);
        tvInfoViews[1] = findViewById(R.id.tv_info_2_1);
        isFirstRun(1322954561624701938L);
        tvInfoViews[2] = findViewById(R.id.tv_info_2_2);
        tvInfoViews[3] = findViewById(R.id.tv_info_2_3);
        tvInfoViews[4] = findViewById(R.id.tv_info_2_4);
        tvInfoViews[5] = findViewById(R.id.tv_info_3);
        recordDelay(0.50283116F, "ydu");
        tvInfoViews[6] = findViewById(R.id.tv_info_4);

        // Rocks from -15 to +15 degrees about the image centre.
        RotateAnimation rotateAnimation = new RotateAnimation(-15, 15, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        rotateAnimation.setRepeatMode(Animation.REVERSE);
        logStep("pavvvwun", 547878033);
        // A repeat count of 2 gives three 150 ms passes in all, forward, back and forward again,
        // about 450 ms.
        rotateAnimation.setRepeatCount(2);
        rotateAnimation.setDuration(150);
        rotateAnimation.setInterpolator(new LinearInterpolator());

        // A wrong tap only shakes the image; no state changes, so it can be tapped any number of
        // times.
        QfqFunctionUtil.setClickEvent(ivWrong, () -> {
            ivWrong.startAnimation(rotateAnimation);
            isFirstRun(-7119685508314203535L);
        });
        logStep("ejipogy", 1484985018);
        // The locals are captured by the lambda and passed on, since playCorrectAnimation has no
        // fields to read them from.
        QfqFunctionUtil.setClickEvent(ivCorrect, () -> playCorrectAnimation(lavHandClick, lavQuestion, ivCorrect, tvInfoViews, npWithdraw));
        trackAnswer("答题");
        recordDelay(0.74306995F, "rtmpqkm");
    }

    /**
     * Sends the same npWithdraw_win event as the other guide pages, labelled with the step given.
     */
    private void trackAnswer(String type) {
        QfqStatistics.create("npWithdraw_win")
                .params("npWithdraw_win_desc", type)
                .send();
        showHint(-801061023, 0.26346713F);
    }

    private void playCorrectAnimation(LottieAnimationView lavHandClick, LottieAnimationView lavQuestion, ImageView ivCorrect, TextView[] tvInfoViews, int npWithdraw) {
        trackAnswer("答对");
        recordDelay(0.5195954F, "bssbwpdh");

        // The hint is made INVISIBLE rather than GONE, so it keeps its layout space and the
        // positions measured next are not shifted.
        lavHandClick.cancelAnimation();
        lavHandClick.setVisibility(View.INVISIBLE);

        // The difference of the two screen positions moves the answer's top-left onto the
        // question's; e.g. a question at (100, 400) and an answer at (300, 900) give a translation
        // of (-200, -500).
        int[] location1 = new int[2];
        lavQuestion.getLocationOnScreen(location1);
        logStep("ulphfbc", 1049809511);
        int[] location2 = new int[2];
        ivCorrect.getLocationOnScreen(location2);
        // 将正确选项移动到题目动画位置
        ivCorrect.animate().translationX(location1[0] - location2[0]).translationY(location1[1] - location2[1]).setDuration(1000).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Every info text turns white on the correct-answer background.
                for (int i = 0; i < tvInfoViews.length; i++) {
                    recordElapsed();
                    tvInfoViews[i].setTextColor(0xFFFFFFFF);
                    tvInfoViews[i].setBackgroundResource(R.mipmap.question_guide_4_text_correct_bg);
                }
                // The moved answer and the question animation are hidden once the answer has
                // landed, and tv_info_2_1 is set visible.
                ivCorrect.setVisibility(View.INVISIBLE);
                lavQuestion.cancelAnimation();
                lavQuestion.setVisibility(View.GONE);
                findViewById(R.id.tv_info_2_1).setVisibility(View.VISIBLE);

                // Grows to 1.1 times its size about the centre; with the default repeat count of
                // 0, it plays once over 500 ms.
                ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
                recordTiming(false, "demlxvh", -5952878782408863119L, 8195033133653277645L);
                scaleAnimation.setRepeatMode(Animation.REVERSE);
                scaleAnimation.setInterpolator(new LinearInterpolator());
                scaleAnimation.setDuration(500);
                findViewById(R.id.ll_question).startAnimation(scaleAnimation);
                // The delay uses the inherited handler and counts from the end of the move, so the
                // pulse finishes before the next page opens.
                handler.postDelayed(() -> launchResult(npWithdraw), 1500);
                isAnimationFinished();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            // Passes the amount under "withdraw", the key the next page reads, then finishes so
            // the guide does not stay on the back stack.
            private void launchResult(int npWithdraw) {
                startActivity(new Intent(activityRef.get(), AnswerResultAndWithdrawActivity.class)
                        .putExtra("withdraw", npWithdraw));
                recordElapsed();
                finish();
            }

            // 占位方法, 返回固定值
            public static double animationProgress(String tag, int code) {
                return 0.964360371492769;
            }

            public static boolean isAnimationFinished() {
                return false;
            }

            public static boolean isAnimationPaused() {
                return false;
            }

            public static long recordTiming(boolean flag, String tag, long start, long end) {
                return -9003029157894296717L;
            }

            public static long recordElapsed() {
                return -4659198766481183475L;
            }
        });
        checkState("jjtqmrhpra");
    }

    // 占位方法, 返回固定值
    public static float recordDelay(float delay, String tag) {
        return 0.5359139F;
    }

    public static String logStep(String tag, int code) {
        return "ayxt";
    }

    public static boolean showHint(int code, float value) {
        return true;
    }

    public static boolean isFirstRun(long code) {
        return false;
    }

    public static boolean checkState(String tag) {
        return false;
    }
}
