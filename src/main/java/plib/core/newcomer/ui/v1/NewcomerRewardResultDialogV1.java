/*
 * Shows the newcomer reward result by extending the base dialog, which supplies countdownSeconds,
 * countdownView and the countdown hooks. This subclass picks the layout and texts, switches the
 * button from a dark to a light background once the countdown ends, lets the button close the
 * dialog, and refreshes the feed ad according to a config value.
 */
package plib.core.newcomer.ui.v1;

import android.os.Bundle;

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
 * 新人奖励领取
 */
public class NewcomerRewardResultDialogV1 extends BaseNewcomerRewardResultDialog {

    private void onCloseClicked() {
        finish();
    }

    private void loadFeedAd(String s) {
        // A config value of "b" skips the refresh; the null check covers a layout that has no feed
        // view.
        if (!"b".equals(s)) {
            PubFeedAdView adView = findViewById(R.id.qfq_feed);//信息流
            if (adView != null)
                adView.refresh();
        }
    }

    @Override
    public void onSetupView(@Nullable @AnnotationMarker Bundle savedInstanceState) {
        super.onSetupView(savedInstanceState);

        // The dark background marks the counting state, and showFinalState swaps in the light one.
        if (countdownSeconds > 0) {
            countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        }
        QfqFunctionUtil.setClickEvent(countdownView, () -> onCloseClicked());
        if (!NewcomerManager.getInstance().getAdRule().ignore_np_award_feed) {
            // The config request is made only when the ad rule does not ignore this feed; its
            // result string decides in loadFeedAd whether the ad refreshes.
            PubService.getConfigService().requestConfigByType(ScaledNumbers.parseResourceDigitsOrDefault(deprecatedRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), s -> loadFeedAd(s));
        }

    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result_v1;
    }

    @Override
    public String getCountdownText() {
        // countdownSeconds of 3 gives "奖励到账中(3s)".
        return String.format("奖励到账中(%ds)", countdownSeconds);
    }

    @Override
    public String getFinalText() {
        return "收下奖励";
    }

    @Override
    public void showFinalState() {
        super.showFinalState();
        countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
    }
}
