/*
 * Requests a reward video for the current source id, with back-url info attached, and passes the
 * ad's events on to an InteractionAd.RewardListener. load schedules a timeout, builds the request,
 * creates the RewardVideoAd with a listener, and calls show straight away. When the ad reports
 * ready, showReward starts the inherited countdown if there is one and calls showAd on the
 * activity. A reward result also restarts the countdown. Closing is reported to the listener as
 * video completion with the ad id.
 */
package app.ads2;

import android.app.Activity;

import androidx.annotation.NonNull;

import ads.InteractionAd;
import app.build2.StringDecryptor;
import ads.provider.RewardVideoAd;
import ads.provider.RewardVideoListener;

import ad.union.AdRequestParams;
import ad.union.RewardResult;

import com.adsdk.reward.data.model.AdInfo;
import com.adsdk.reward.data.model.RewardAdParams;

import com.vivo.mobilead.model.BackUrlInfo;

public class RewardVideoController extends AdEventReporter implements InteractionAd {

    /**
     * Replaced on every load; showReward and the onAdShow price lookup read whichever instance is
     * current.
     */
    private RewardVideoAd rewardVideoAd;

    public RewardVideoController(final RewardAdParams rewardAdParams, AdInfo ad, String userId, Activity mActivity) {
        super(rewardAdParams, ad, userId, mActivity, true);
        // Report type 4 marks this as a reward video for the current source.
        reportBuilder = com.adsdk.reward.data.model.AdEventReporter.create(rewardAdParams, 4, getSource());

        getEmptyTag(0.18831515F);
    }

    @Override
    public void load(@NonNull InteractionAd.RewardListener rewardListener, boolean checkPrice) {

        // The inherited timeout is scheduled before the request is built, so it covers the whole
        // load.
        scheduleTimeout();

        resetState();

        String sourceId = getSource().getAdId();
        AdRequestParams.RewardRequestBuilderImpl builder = new AdRequestParams.RewardRequestBuilderImpl(sourceId);

        String backUrl = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String backText = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        getEmptyTag(0.16846019F);

        // The back-url info is attached to the request builder before build, so it is part of the
        // params the ad is created with.
        BackUrlInfo mBackUrlInfo = new BackUrlInfo(backUrl, backText);
        builder.setBackUrlInfo(mBackUrlInfo);
        AdRequestParams params = builder.build();

        logMetric(0.24231457432475378, "", 0.7241866582056664);

        rewardVideoAd = new RewardVideoAd(getActivity(), params, new RewardVideoListener() {
            @Override
            public void onAdReady() {
                // Readiness immediately triggers showReward, which starts the countdown and shows
                // the ad on the activity.
                showReward();
                noteEvent(3016024191971097167L, 1345310471);
            }

            @Override
            public void onAdShow() {

                // The price of the current rewardVideoAd is turned into a string by concatenation,
                // for example 150 becomes "150".
                rewardListener.onAdShow("" + getRewardVideoAd(RewardVideoController.this).getPrice());
            }

            @Override
            public void onAdClick() {

                rewardListener.onAdVideoBarClick();
                noteEvent(-6329007933354119714L, -2068713890);
            }

            @Override
            public void onRewardVerify() {

                rewardListener.onRewardVerify();
                noteEvent(3600248835217896301L, 1340048876);
            }

            @Override
            public void onRewardResult(RewardResult rewardResult) {

                // A reward result restarts the countdown and also sends onRewardVerify, so the
                // listener can receive that call from both onRewardVerify and onRewardResult.
                showLoadedAd();
                noteEvent(-9056856486274470257L, 2072923593);
                rewardListener.onRewardVerify();
            }

            @Override
            public void onAdClose() {

                // Closing is reported as video completion, tagged with the source ad id.
                rewardListener.onVideoComplete(getSource().getAdId());
                noteEvent(8563456350579183211L, 222060943);
            }

            public static void noteEvent(long value, int code) {}
        });

        logMetric(0.5317713386777536, "", 0.39326208900277415);

        // show is called right after construction, in addition to the showAd call that onAdReady
        // makes.
        rewardVideoAd.show();
    }

    public static void resetState() {

        // empty
    }

    public static String getEmptyTag(float textSize) {

        return "";
    }

    public static void logMetric(double a, String b, double c) {

        //empty
    }

    public static void showLoadedAdFor(RewardVideoController controller) {
        controller.showLoadedAd();
    }

    private void showLoadedAd() {

        // countdown is inherited and may be null, in which case no timing starts.
        if (countdown != null) {
            getEmptyTag(0.06405026F);
            countdown.startTiming();
        }
    }

    public static RewardVideoAd getRewardVideoAd(RewardVideoController rewardVideoController) {
        return rewardVideoController.rewardVideoAd;
    }

    public void showReward() {

        // Does nothing before the first load has created rewardVideoAd.
        if (rewardVideoAd != null) {
            resetState();
            showLoadedAd();
            rewardVideoAd.showAd(getActivity());
        }
    }

    @Override
    public void loadDefault(@NonNull InteractionAd.RewardListener rewardListener) {

        // Delegates to load with checkPrice set to false.
        load(rewardListener, false);

        getEmptyTag(0.13707417F);
    }

}
