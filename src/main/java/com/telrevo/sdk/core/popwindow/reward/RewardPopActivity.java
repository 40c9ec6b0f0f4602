package com.telrevo.sdk.core.popwindow.reward;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.adsdk.reward.data.model.RewardAdParams;
import com.adsdk.reward.data.model.bean.JumpInfo;
import com.sdk.ads.core.popwindow.base.AdBaseActivity;

import cn.talrolor.promotion.R;

import app.ads8.AdManager;
import app.build2.StringDecryptor;

/**
 * The reward pop window that a page opens (JsBridge.openExpPopDialog): the title of its JumpInfo
 * over the native ad of its ad code; the close button shows once the ad is shown or has failed.
 */
public class RewardPopActivity extends AdBaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_ad_pop);
        adConfig = readConfig();
        if (adConfig == null) {
            finish();
            return;
        }
        closeImage = findViewById(R.id.adPopClose);
        defaultImage = findViewById(R.id.adPopDefault);
        adBackground = findViewById(R.id.adPopBg);
        adContainer = findViewById(R.id.adPopContainer);
        getButton = findViewById(R.id.adPopGet);
        titleText = findViewById(R.id.adPopTitle);
        titleText.setText(adConfig.title);
        closeImage.setOnClickListener(v -> closeAd());
        getButton.setOnClickListener(v -> closeAd());
        adRequest = new RewardAdParams.Builder().adCode(adConfig.adCode)
                .adViewAcceptedSize(getResources().getDisplayMetrics().widthPixels, 0)
                .actionId(adConfig.actionId).taskId(adConfig.taskId).build();
        adData = AdManager.getAd(adConfig.adCode, 0);
        channelKey = adConfig.fromUrl;
        fetchConfig();
        showAd(adContainer);
    }

    public JumpInfo readConfig() {
        return (JumpInfo) getIntent().getSerializableExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onAdReady() {
        defaultImage.setVisibility(View.GONE);
    }

    @Override
    public void afterShowAd() {
        closeImage.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAdLoadFinished() {
        closeImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void prepareView() {
        adContainer.removeAllViews();
    }
}
