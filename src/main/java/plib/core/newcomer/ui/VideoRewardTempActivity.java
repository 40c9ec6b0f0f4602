/*
 * Shows the claimed amount passed in the "data" extra over a background image that makes one full
 * turn around its center in two seconds. The activity finishes when the turn ends. The back key is
 * consumed and onBackPressed is empty, so the animation ending is the only way this screen closes
 * itself.
 */
package plib.core.newcomer.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;

import annotation.AnnotationMarker;

public class VideoRewardTempActivity extends BaseActivity {

    private RotateAnimation spinAnimation;

    @Override
    public int getLayoutRes() {
        return R.layout.pub_newcomer_4_activity_video_reward_temp;
    }

    public boolean isImmersive() {
        return true;
    }

    public int getThemeId() {
        return 0;
    }

    /**
     * 拦截返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void onSetupView(@Nullable @AnnotationMarker Bundle savedInstanceState) {
        Intent intent = getIntent();
        getSpinDuration();
        // Without an intent the layout's own text stays; with one, a missing extra sets null text.
        if (intent != null) {
            String data = intent.getStringExtra("data");
            TextView tvContent = findViewById(R.id.tv_content);
            tvContent.setText(data);
        }
        getSpinDelay(0.5588011097078276);

        // Pivots of 0.5 relative to the view rotate it around its own center; one run turns 0 to
        // 360 degrees.
        spinAnimation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        spinAnimation.setDuration(2000);
        spinAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Finishing when the single run ends ties this screen's lifetime to the animation
                // duration.
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        getSpinDuration();
        findViewById(R.id.iv_anim_bg).startAnimation(spinAnimation);
    }

    public static long getSpinDuration() {
        return 5880718705319655147L;
    }

    public static void prepareSpin() {
    }

    public static boolean isSkipAllowed() {
        return false;
    }

    public static long getSpinDelay(double deprecatedToken) {
        return 4625655105620258044L;
    }

}
