/*
 * Base for pop-up ad screens. A subclass fills the view and data fields, then calls showAd, which
 * builds a native ad loader through ChannelSdkFactory, renders it into the given container and
 * drives the abstract hooks onAdReady, onAdLoadFinished and afterShowAd. fetchConfig registers a
 * result listener under a decrypted prefix plus channelKey, and closeAd removes that same key, so
 * channelKey must not change between the two calls. handleResult forwards messages to channelKey
 * and also closes the page for three decrypted messages. onDestroy cancels the timer and releases
 * the loader.
 */
package com.sdk.ads.core.popwindow.base;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.adsdk.reward.data.model.AdInfo;
import com.adsdk.reward.data.model.RewardAdParams;
import com.adsdk.reward.data.model.bean.JumpInfo;

import cn.talrolor.promotion.R;

import ads.NativeAdCallback;

import app.build2.StringDecryptor;

import ads.analytics.ListenerRegistry;

import app.ads8.ChannelSdkFactory;
import app.ads8.JsonUtils;

/**
 * 广告弹窗页面的公共基类
 * 负责处理广告的加载、展示、倒计时及统一管理生命周期
 */
public abstract class AdBaseActivity extends FixedOrientationActivity {

    // ==================== 监听器 Key ====================
    /**
     * 广告结果监听器 key
     */
    public String channelKey;
    public String slotName;
    public int loadState = 0;

    // ==================== UI 组件 ====================
    public ImageView closeImage;
    public ImageView defaultImage;
    public ImageView adBackground;
    public RelativeLayout adContainer;
    public ImageView getButton;
    public TextView titleText;

    // ==================== 数据与配置 ====================
    public CountDownTimer countDownTimer;
    public AdInfo adData;
    public RewardAdParams adRequest;
    public JumpInfo adConfig;

    // ==================== 广告加载器 ====================
    public NativeAdCallback adLoader;

    // ==================== 状态标识 ====================
    public boolean adShown = false;
    /**
     * Set to true by the listener in showAd when the ad is shown or clicked; they start false and
     * are never reset here.
     */
    public boolean adClicked = false;
    public boolean adFlag;

    // ==================== 生命周期 ====================

    @Override
    public void onDestroy() {
        // Either field may still be null, for example when the page closes before showAd created a
        // loader, hence the null checks.
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (adLoader != null) {
            adLoader.release();
        }
    }

    // ==================== 结果回调 ====================

    /**
     * 监听广告结果，收到结果后关闭页面
     */
    public void fetchConfig() {
        // 注册广告结果监听
        ListenerRegistry.getInstance().register(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + channelKey, new ListenerRegistry.Callback2() {
            @Override
            public void onResult(String adMessage) {
                // Any message under this key closes the page, whatever it says; closeAd also
                // removes this registration.
                closeAd();
            }
        });

    }

    /**
     * 结果统一处理方法
     */
    public void handleResult(String adMessage) {
        // A blank message or a blank channelKey is dropped without notifying any listener.
        if (!JsonUtils.isBlank(adMessage)) {
            if (!JsonUtils.isBlank(channelKey)) {
                // Any of three decrypted messages is forwarded and also closes the page; any other
                // non-blank message is only forwarded and the page stays open. The key here is
                // channelKey alone, without the prefix fetchConfig registers under.
                if (adMessage.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                        || adMessage.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                        || adMessage.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    ListenerRegistry.getInstance().notifyListener(channelKey, adMessage);
                    closeAd();
                } else {
                    ListenerRegistry.getInstance().notifyListener(channelKey, adMessage);
                }
            }
        }
    }
    // ==================== 广告展示核心 ====================

    /**
     * 执行广告展示逻辑
     */
    public void showAd(RelativeLayout adContainer) {
        // The factory may return null for the given ad data, in which case onAdReady is skipped
        // and onAdLoadFinished runs at once.
        adLoader = ChannelSdkFactory.createNativeAdCallback(adData, adRequest, this);
        if (adLoader != null) {
            onAdReady();
            // True when adConfig is null or its noCache field is 0; for example, a noCache of 1
            // passes false to the loader.
            boolean noCache = adConfig == null || adConfig.noCache == 0;
            adLoader.loadIntoContainer(adContainer, new NativeAdCallback.AdListener() {
                @Override
                public void onAdShow() {
                    adShown = true;
                    onAdLoadFinished();
                }

                @Override
                public void onAdClicked() {
                    adClicked = true;
                    // The parameter shadows the field of the same name, so this clears the
                    // container passed to showAd.
                    if (adContainer != null) {
                        adContainer.removeAllViews();
                    }
                }

                @Override
                public void onError(int adError, String adMessage) {
                    onAdLoadFinished();
                }
            }, noCache);
        } else {
            onAdLoadFinished();
        }
        // Runs as soon as loadIntoContainer returns, so whether it comes before or after
        // onAdLoadFinished depends on when the loader fires its callbacks.
        afterShowAd();
    }

    // ==================== 回调方法 ====================

    /**
     * 广告加载器创建成功后回调
     */
    public abstract void onAdReady();

    /**
     * 发起广告展示后回调
     */
    public abstract void afterShowAd();

    /**
     * 广告展示、失败或无可用加载器时回调
     */
    public abstract void onAdLoadFinished();

    // ==================== 公共方法 ====================

    /**
     * 退出页面
     */
    public void closeAd() {
        // prepareView runs before unregistering and finish, so subclasses can still use their
        // views. The unregister key must match the one built in fetchConfig.
        prepareView();
        ListenerRegistry.getInstance().unregister(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + channelKey);
        finish();
        // 添加退出页面的动画
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    /**
     * 关闭页面前回调
     */
    public abstract void prepareView();
}
