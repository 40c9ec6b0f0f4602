/*
 * Full-screen pop-up that shows one feed-style ad from AdManager for an ad code taken from the
 * launching Intent. onCreate sizes the layout, fetches the ad and renders it into adImageLayout
 * through FeedAdRenderer. Once the ad shows or fails, a four-second CountDownTimer counts down and
 * then enables the close area. Back presses are ignored, so the page ends through the close area
 * or the get button, which finishes it after one second.
 */
package galnevik.gedvgvhw2.ftewn1.upalcirayn3.popwindow;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads2.FeedAdRenderer;
import app.ads8.AdManager;
import app.ads7.ScreenUtils;
import app.build2.StringDecryptor;

import ads.NativeAdCallback;

import cn.talrolor.promotion.R;

import com.adsdk.reward.data.model.AdInfo;
import com.adsdk.reward.data.model.RewardAdParams;
import com.sdk.ads.core.popwindow.base.FixedOrientationActivity;

/**
 * 自定义页面物料类型广告
 */
public class PageAdActivity extends FixedOrientationActivity implements View.OnClickListener {
    private Context context = this;
    public AdInfo adData;
    public RewardAdParams adRequest;
    private TextView countDownText;
    private ImageView countdownImage;
    /**
     * Built when the activity is constructed but started only from the ad callbacks. onTick reads
     * views, so it must not start before initViews.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(4000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // The cast applies before the division, so 3990 ms left gives 3. Anything under 1000
            // ms gives 0 and shows the close icon.
            int time = (int) millisUntilFinished / 1000;
            if (time > 0) {
                countDownText.setText(time + "");
                countdownImage.setVisibility(View.GONE);
            } else {
                countDownText.setText("");
                countdownImage.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
            }
        }

        @Override
        public void onFinish() {
            countDownText.setText("");
            countdownImage.setVisibility(View.VISIBLE);
            closeLayout.setEnabled(true);
        }
    };

    private ImageView getButton;
    private RelativeLayout closeLayout;

    private TextView adDownText;
    private FrameLayout adImageLayout;
    private TextView adContentText;
    private ImageView adImage;
    private ImageView defaultImage;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_page_ad_layout);
        initViews();
        Intent intent = getIntent();
        // The extra's key is a decrypted string. If the extra is missing this is null, and it is
        // passed on as the ad code.
        String adCode = intent.getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        loadAd(adCode);
        showAd(adImageLayout);
    }

    private void loadAd(String adCode) {
        // The ad may use the screen width minus 110 dp. A height of 0 is passed to the builder as
        // given.
        int maxWidth = ScreenUtils.getScreenWidth(context) - ScreenUtils.dpToPx(context, 110);

        adRequest = new RewardAdParams.Builder().adCode(adCode)
                .adViewAcceptedSize(maxWidth, 0).build();


        // When no ad is cached the page finishes, but onCreate still calls showAd. There createAd
        // returns null for null adData, so it also ends in finish.
        adData = AdManager.getAd(adRequest.getAdCode(), 0);
        if (adData == null) {
            finish();
            return;
        }
    }

    private NativeAdCallback createAd(RewardAdParams adRequest) {
        NativeAdCallback adLoader = null;
        // A renderer is built only when the ad's channel equals one decrypted name; any other
        // channel gives null.
        if (adData != null && adData.getChannel().equals(
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            adLoader = new FeedAdRenderer(adRequest, adData, PageAdActivity.this);
        }
        return adLoader;
    }

    private RelativeLayout redpackLayout;

    private void initViews() {
        redpackLayout = findViewById(R.id.redpackRl);
        adDownText = findViewById(R.id.adDownTv);
        adImage = findViewById(R.id.adIv);
        adImageLayout = findViewById(R.id.adIvLayout);
        adContentText = findViewById(R.id.adContent);
        getButton = findViewById(R.id.adGet);
        defaultImage = findViewById(R.id.adDefaultIv);
        closeLayout = findViewById(R.id.closeBtnRl);
        countdownImage = findViewById(R.id.countdownIv);
        countDownText = findViewById(R.id.countDownTv);
        getButton.setOnClickListener(this);
        closeLayout.setOnClickListener(this);
        // Disabled until the countdown ends, so the page cannot be closed during the first
        // seconds.
        closeLayout.setEnabled(false);

        // The panel is 0.8133 of the screen width, and its height is 1.2623 times that width. For
        // example, a 1080 px screen gives 878 by 1108.
        double widthRatio = 0.8133333333333334;
        double heightRatio = 1.2622950819672132;
        double imageH = 0.5390334572490706;
        ViewGroup.LayoutParams layoutParams = redpackLayout.getLayoutParams();
        layoutParams.width = (int) (ScreenUtils.getScreenWidth(PageAdActivity.this) * widthRatio);
        layoutParams.height = (int) (layoutParams.width * heightRatio);
        redpackLayout.setLayoutParams(layoutParams);

        // The image width comes from the screen, but its height comes from the panel width, not
        // the image width. A 1080 px screen gives 774 by 473.
        ViewGroup.LayoutParams lp1 = adImage.getLayoutParams();
        lp1.width = (int) (ScreenUtils.getScreenWidth(PageAdActivity.this) * 0.7173333333333334);
        lp1.height = (int) (layoutParams.width * imageH);
        adImage.setLayoutParams(lp1);
        startLoadingAnimation();
    }

    private void startLoadingAnimation() {
        // The drawable must be an AnimationDrawable, or this cast throws.
        AnimationDrawable animationDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.qfq_page_ad_get_anim);
        getButton.setImageDrawable(animationDrawable);
        animationDrawable.start();
    }

    private void exit() {
        finish();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    /**
     * Back presses are swallowed, so only the close area and the get button end the page.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.closeBtnRl) {
            exit();
        } else if (v.getId() == R.id.adGet) {
            handleGetClick();
        }
    }

    /**
     * 领取按钮点击
     */
    private void handleGetClick() {
        try {
            int adWidth = adImageLayout.getMeasuredWidth();
            int adHeight = adImageLayout.getMeasuredHeight();
            int[] location = new int[2];
            adImageLayout.getLocationOnScreen(location);
        } catch (Exception e) {
            // 获取位置失败时忽略，仍延迟关闭页面
        } finally {
            // Because this is in the finally block, the page finishes one second after the click
            // whether or not measuring succeeded.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);
        }
    }

    private void showAd(ViewGroup adContainer) {
        NativeAdCallback nativeAd = createAd(adRequest);
        if (nativeAd != null) {
            // Show and error both start the same countdown, so the close area is enabled about
            // four seconds after either outcome.
            nativeAd.loadIntoContainer(adContainer, new NativeAdCallback.AdListener() {
                @Override
                public void onAdShow() {
                    countDownTimer.start();
                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onError(int adError, String adMessage) {
                    countDownTimer.start();
                }
            }, false);
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is assigned when the activity is constructed, so it is never null here.
        // Cancelling stops ticks from touching views after the page is destroyed.
        countDownTimer.cancel();
    }
}
