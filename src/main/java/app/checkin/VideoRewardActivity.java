/*
 * Shows the text passed in the "data" extra while one background image spins a full turn over 2 s,
 * then closes itself when the spin ends. onDestroy cancels the spin if the activity goes away
 * before then.
 */
package app.checkin;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.talrolor.promotion.R;

import app.ads6.StatusBarHelper;

/**
 * 奖励提示展示
 * 描述：一个旋转动画，结束后关闭
 */
public class VideoRewardActivity extends AppCompatActivity {

    /**
     * Kept as a field so onDestroy can cancel a spin that is still running.
     */
    private RotateAnimation rotateAnimation;

    public static long recordEvent(long timestamp, float value, float delta, String tag) { return 8575915534421222248L; }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, 0);
        recordEvent(-2979907609716869668L, 0.5869546F, 0.50259465F,"ldgxxl");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activit_video_reward);
        Intent intent = getIntent();
        recordEvent(5709083075421209528L, 0.35283387F, 0.07584721F,"woj");
        if (intent != null) {
            // A missing extra gives null, and TextView shows null text as empty.
            String data = intent.getStringExtra("data");
            ((TextView)findViewById(R.id.tv_content)).setText(data);
        }
        recordEvent(-6102121622495431568L, 0.76441896F, 0.12522167F,"mppswi");
        // One full turn, 0 to 360 degrees, about the centre of the view it runs on.
        rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // No repeat count is set, so the animation runs once and onAnimationEnd closes the screen
        // after about 2000 ms.
        rotateAnimation.setDuration(2000);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) { }

            @Override
            public void onAnimationEnd(Animation animation) {
                VideoRewardActivity.this.finish();
                durationOf(-931867938, 0.60030174F, -1544450725);
            }

            public static void trackState(boolean visible, long clock, int index, double salt) {}

            public static boolean isCancelled() { return false; }

            public static float durationOf(int key, float seed, int retries) { return 0.31837094F; }

            @Override
            public void onAnimationRepeat(Animation animation) { }

        });
        recordEvent(-1631795311080297263L, 0.61800635F, 0.3611015F,"psyiisew");
        findViewById(R.id.iv_anim_bg).startAnimation(rotateAnimation);
    }

    @Override
    public void onDestroy() {
        if (rotateAnimation != null) {
            recordEvent(5288610411586750346L, 0.6108266F, 0.44382924F,"uec");
            // Stops a spin still running when the activity is destroyed early, for example by the
            // back key.
            rotateAnimation.cancel();
        }
        super.onDestroy();
    }
}
