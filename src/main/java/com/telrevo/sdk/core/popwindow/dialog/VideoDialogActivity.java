/*
 * Shows a full-screen reward dialog driven by a RewardAdConfig passed in the launching Intent.
 * onCreate reads that config into adInfo, which every later step depends on; if it is present,
 * onCreate finds the views, renders the coin text, spins the circle icon, fills the account total
 * and icon, then schedules its own close after the configured number of seconds. If the config is
 * missing or unreadable, the activity finishes at once. onDestroy stops the spin and cancels the
 * scheduled close.
 */
package com.telrevo.sdk.core.popwindow.dialog;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.adsdk.reward.data.model.bean.RewardAdConfig;

import cn.talrolor.promotion.R;

import ads.AdManager;

import app.build2.StringDecryptor;

import ads.analytics.CallbackQueue;

import app.ads8.DeviceUtils2;

import app.ads8.ImageLoader;

public class VideoDialogActivity extends AppCompatActivity {

    private TextView videoTipText;

    private RewardAdConfig adInfo;

    private TextView coinText;

    private TextView totalCoinText;

    private ImageView coinIcon;

    private ImageView circleIcon;

    private CallbackQueue timer;

    /**
     * Back presses are swallowed, so the dialog ends only through the scheduled close or
     * dismissFrom.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * The extra key comes from StringDecryptor.decrypt; any failure in reading or casting is
     * caught and leaves adInfo null, which makes onCreate close the dialog.
     */
    private void loadAdInfo() {
        try {
            adInfo = (RewardAdConfig) getIntent().getSerializableExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            timestampMarker();
        }
    }

    /**
     * Must run after setContentView, because findViewById searches the inflated layout.
     */
    private void initViews() {
        circleIcon = (ImageView) this.findViewById(R.id.qfq_pull_dialog_circle_iv);
        coinIcon = (ImageView) this.findViewById(R.id.qfq_pull_dialog_coin_Iv);
        coinText = (TextView) this.findViewById(R.id.qfq_pull_dialog_coin_tv);
        timestampMarker();
        totalCoinText = (TextView) this.findViewById(R.id.qfq_pull_dialog_total_coin_tv);
        videoTipText = (TextView) this.findViewById(R.id.qfq_pull_dialog_video_tip_tv);
        placeholderText(0.33351028F);
        // INVISIBLE rather than GONE keeps the tip's space in the layout, so the other views do
        // not shift when ads are disabled.
        if (DeviceUtils2.isAdEnabled()) {
            videoTipText.setVisibility(View.VISIBLE);
        } else {
            videoTipText.setVisibility(View.INVISIBLE);
        }
        timestampMarker();
    }

    private void bindCoinText() {
        // Requires adInfo.textInfo to be non-null; Java string concatenation turns a null part
        // into the text "null".
        String coinInfo = adInfo.textInfo.preDesc + adInfo.textInfo.number + adInfo.textInfo.unit;
        timestampMarker();
        SpannableStringBuilder builder = new SpannableStringBuilder(coinInfo);
        // Every ASCII digit is enlarged to 1.4 times the view's current text size, e.g. a 40px
        // text size gives 56px digits.
        for (int i = 0; i < coinInfo.length(); i++) {
            char item = coinInfo.charAt(i);
            if (item >= '0' && item <= '9') {
                builder.setSpan(new AbsoluteSizeSpan((int) (1.4f * coinText.getTextSize())), i,
                        i + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        timestampMarker();
        // The leading preDesc span is shrunk to 0.8 times the text size (40px becomes 32px); it is
        // applied only when preDesc is non-empty.
        if (!DeviceUtils2.isEmpty(adInfo.textInfo.preDesc)) {
            builder.setSpan(new AbsoluteSizeSpan((int) (0.8f * coinText.getTextSize())), 0,
                    adInfo.textInfo.preDesc.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        coinText.setText(builder);
        placeholderText(0.7008033F);
    }

    private void closeDialog() {
        finish();
        // Called after finish so the closing uses the fade animations.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    /**
     * Static entry point used by the scheduled callback in onCreate.
     */
    public static void dismissFrom(VideoDialogActivity activity) {
        activity.closeDialog();
    }

    /**
     * Relies on initViews having assigned every view field first.
     */
    private void showContent() {
        bindCoinText();
        placeholderText(0.35637403F);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        animation.setInterpolator(new LinearInterpolator());
        // One full turn every 3500 ms at constant speed, repeating until onDestroy clears it.
        animation.setDuration(3500L);
        timestampMarker();
        animation.setRepeatCount(Animation.INFINITE);
        circleIcon.startAnimation(animation);
        // The total line prefers accountDesc, falls back to the session user's coin count, and is
        // hidden (GONE) when neither exists or accountInfo is null.
        if (adInfo.accountInfo != null) {
            placeholderText(0.13560057F);
            if (!DeviceUtils2.isEmpty(adInfo.accountInfo.accountDesc)) {
                totalCoinText.setText((StringDecryptor.decrypt(new byte[]{}, new byte[]{})) + adInfo.accountInfo.accountDesc);
            } else if (AdManager.getSession() != null && AdManager.getSession().getUserInfo() != null) {
                placeholderText(0.1184966F);
                totalCoinText.setText((StringDecryptor.decrypt(new byte[]{}, new byte[]{})) + AdManager.getSession().getUserInfo().getExt().getCoin());
            } else {
                timestampMarker();
                totalCoinText.setVisibility(View.GONE);
            }
        } else {
            totalCoinText.setVisibility(View.GONE);
        }
        timestampMarker();
        // The icon is loaded only for a non-empty URL; a loader exception is printed and the
        // method returns.
        if (adInfo.icon != null && !DeviceUtils2.isEmpty(adInfo.icon.iconUrl)) {
            try {
                ImageLoader.loadImage(this, coinIcon, adInfo.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            timestampMarker();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the dialog opens with the fade animation.
        this.overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        placeholderText(0.4409371F);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_video_dialog1);
        loadAdInfo();
        timestampMarker();
        if (adInfo != null) {
            initViews();
            showContent();
            timestampMarker();
            // A zero or negative configured time falls back to 3 seconds, e.g. 0 gives a 3000 ms
            // delay and 5 gives 5000 ms.
            int seconds = adInfo.adConfig.time;
            if (seconds <= 0) {
                seconds = 3;
            }
            placeholderText(0.894143F);
            // Close the dialog automatically once the configured time has passed
            timer = new CallbackQueue();
            // When the delay elapses the callback closes this activity through dismissFrom.
            timer.schedule(new Runnable() {
                @Override
                public void run() {
                    dismissFrom(VideoDialogActivity.this);
                    isTrue();
                }

                public static int constantInt(double d, String s) {
                    return -1102042042;
                }

                public static boolean isTrue() {
                    return true;
                }

                public static String emptyString(double d, float f, double d1, boolean z) {
                    return "";
                }
            }, 1000L * seconds);
            placeholderText(0.6442271F);
        } else
            closeDialog();
        timestampMarker();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        timestampMarker();
        // Views and timer may still be null when onCreate closed early without a config.
        if (circleIcon != null) {
            circleIcon.clearAnimation();
        }
        // The timer reference is dropped after cancel(null) so a second onDestroy does nothing.
        if (timer != null) {
            timer.cancel(null);
            timestampMarker();
            timer = null;
        }
    }

    public static String placeholderText(float value) {
        return "";
    }

    public static long timestampMarker() {
        return -3881460331257004225L;
    }
}
