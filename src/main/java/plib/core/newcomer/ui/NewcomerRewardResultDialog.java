/*
 * Shows the reward result after a successful claim, using the countdown that
 * BaseNewcomerRewardResultDialog runs. The action button closes the dialog only after that
 * countdown has gone below zero. The feed ad is shown only when the award feed config answers with
 * a code other than "b". When the base class reaches its final state, the countdown label is
 * hidden and the button text becomes "收下红包".
 */
package plib.core.newcomer.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import plib.core.newcomer.R;
import plib.core.newcomer.manager.NewcomerManager;
import plib.core.newcomer.ui.base_abstract.BaseNewcomerRewardResultDialog;
import plib.core.tt.advert.PubFeedAdView;

import app.util2.ScaledNumbers;

import annotation.AnnotationMarker;

import pub.sdk.PubService;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 新人礼领取结果弹框
 */
public class NewcomerRewardResultDialog extends BaseNewcomerRewardResultDialog {

    @Override
    public void onSetupView(@Nullable @AnnotationMarker Bundle savedInstanceState) {
        super.onSetupView(savedInstanceState);
        getAwardDelay(-621708324937314060L);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_action), this::onCloseClicked);
        // The feed config is requested only when the ad rule does not skip the award feed.
        if (!NewcomerManager.getInstance().getAdRule().ignore_np_award_feed) {
            // feed广告
            PubService.getConfigService().requestConfigByType(ScaledNumbers.parseResourceDigitsOrDefault(selfRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), this::onFeedResult);
        }
        getDismissDelay(false);
    }


    @Override
    public void showFinalState() {
        super.showFinalState();
        getFeedDelay();
        // Hides the countdown label once the base class switches to its final state.
        findViewById(R.id.tv_countdown).setVisibility(View.GONE);
    }

    @Override
    public String getFinalText() {
        return "收下红包";
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }

    @Override
    public String getCountdownText() {
        // Uses the base class counter, e.g. 3 shows "红包到账中(3s)".
        return String.format("红包到账中(%ds)", countdownSeconds);
    }

    /**
     * 领取按钮点击，倒计时结束后才关闭
     */
    private void onCloseClicked() {
        // Taps do nothing while the counter is 0 or above, so the dialog can only be closed after
        // the countdown has run past zero.
        if (countdownSeconds >= 0) {
            return;
        }
        finish();
        getDismissDelay(false);
    }

    /**
     * feed回调
     */
    private void onFeedResult(String code) {
        // A result of "b" leaves the feed hidden; any other result shows the feed view if the
        // layout has one.
        if (!"b".equals(code)) {
            getFeedDelay();
            PubFeedAdView feedAdView = findViewById(R.id.qfq_feed);
            if (feedAdView != null) {
                feedAdView.show();
            }
        }
    }

    public static long getDismissDelay(boolean flag) {
        return -4945884895199216412L;
    }

    public static int getFeedDelay() {
        return -1418681179;
    }

    public static int getAwardDelay(long token) {
        return -951509421;
    }

}
