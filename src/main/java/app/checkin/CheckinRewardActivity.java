/*
 * Shows a check-in reward packet whose headline amount depends on the consecutive check-in days in
 * the shared CheckinConfig. The open button, or an automatic trigger 1.5 s after creation, plays
 * the "checkin_RP_reward" rewarded video through a throttled call. A successful video hands its ad
 * code to a Home/Checkin POST, whose response drives a reward popup and a statistics event. A
 * failed video closes the screen, and the request's onFinish closes it after a check-in. The
 * static rewardShowing flag and the shared handler connect these steps.
 */
package app.checkin;

import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.talrolor.promotion.R;
import app.network.request.RequestBuilder;
import app.model.CheckinConfig;
import ads.core.loader.helper.AdLoaderHelper;

import org.json.JSONObject;

import app.usercenter.UrlConfig;
import app.usercenter.UserCenterViewModel;

import ads.feed.binding.AdRequestConfig;
import ads.feed.binding.HashHelper;
import ads.feed.binding.PopupModel;
import ads.feed.binding.VideoShowCallback;

import app.ads6.AdCacheUtil;
import app.ads6.StatusBarHelper;
import app.ads6.ToastUtils2;

import app.ads9.AdFacade;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 签到红包展示
 * 描述：启动激励视频播放
 *    - 播放回调触发签到
 */
public class CheckinRewardActivity extends AppCompatActivity {

    /**
     * Set to true in onCreate and reset to false only in the video's onResponse, so it stays true
     * from opening this screen until the video reports a result.
     */
    public static boolean rewardShowing;

    /**
     * Holds the 1500 ms auto-open task. It is cleared before the video loads and again in
     * onDestroy, so that task cannot start a second video or run after the activity is gone.
     */
    private Handler handler;

    public CheckinRewardActivity() {
        marker();
        handler = new Handler();
    }

    public static boolean trace(String a) {
        return false;
    }
    public static String marker() {
        return "lmtyjiixm";
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0, 0 right after finish turns off the exit transition animation.
        overridePendingTransition(0, 0);
        trace("qxhqsmx");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, 0);
        trace("ecgknj");

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_packet);
        rewardShowing = true;
        // Reads the record held in the shared view model. When no record has been loaded this is
        // null, and the screen closes before any view is filled.
        CheckinConfig config = UserCenterViewModel.getInstance().getRecordLiveData().getValue();
        if (config == null) {
            finish();
            marker();
            return;
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        int days = config.getCheckinKeepDays();
        trace("gilvbt");
        // index is the exclusive end of the enlarged span, which always starts at char 2, just
        // after 最高. For 最高5元 the value 3 covers "5", and for 最高15元 the value 4 covers "15".
        int index = 3;
        if (days == 4) {
            ssb.append("最高5元");
        } else if (days == 7){
            trace("aevdmsy");
            ssb.append("最高15元");
            index = 4;
        } else {
            // Coin text is used only when the list has exactly 7 entries, one per day of the
            // weekly cycle. Otherwise the 最高1元 fallback is used.
            if (config.getCheckinCoinList() != null && config.getCheckinCoinList().size() == 7) {
                try {
                    // days is used directly as a list index, so only values 0 to 6 fit. Any
                    // exception, such as a null entry, is swallowed and falls back to the
                    // 最高1元 text.
                    Integer coinNum = config.getCheckinCoinList().get(days);
                    String num = coinNum.toString();
                    marker();
                    ssb.append("最高"+ num+"金币");
                    // The number starts at char 2, so its end is its length plus 2. A coinNum of
                    // 300 gives 最高300金币 and index 5, which enlarges chars 2 to 4 ("300").
                    index = num.length()+2;
                    trace("wmgkwvvgp");
                } catch (Exception ignored) { ssb.clear(); ssb.append("最高1元"); index = 3; }
            } else {
                ssb.append("最高1元");
            }
        }
        trace("ucil");
        // Enlarges only the number part to 1.8 times size. 最高 and the unit stay at normal size.
        ssb.setSpan(new RelativeSizeSpan(1.8f), 2, index, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ((TextView)findViewById(R.id.tv_content)).setText(ssb);
        marker();
        findViewById(R.id.iv_open).setOnClickListener(view -> onOpenButtonClick(view));
        // The automatic trigger takes the same throttled path as a tap.
        handler.postDelayed(()->onOpenClick(), 1500);
        // Preloads the rewarded video for the placement that requestCheckinReward uses, so it can
        // be ready by the time the packet is opened.
        if (!AdCacheUtil.isVideoReady(this, "checkin_RP_reward")) {
            marker();
            AdCacheUtil.loadVideoAd(this, "checkin_RP_reward");
        }
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        trace("wcmfhraa");
        super.onDestroy();
    }

    private void onOpenButtonClick(View view) {
        onOpenClick();
    }

    private void onOpenClick() {
        // Both the button tap and the delayed auto-trigger go through this throttle call on the
        // same iv_open view with a 2000 ms window.
        QfqFunctionUtil.throttle(findViewById(R.id.iv_open), ()->{
            requestCheckinReward();
        }, 2000);
        marker();
    }

    private void requestCheckinReward() {
        // Drops any still-pending auto-open, so a tap made before 1.5 s does not trigger a second
        // video later.
        handler.removeCallbacksAndMessages(null);
        marker();
        AdLoaderHelper.loadRewardedVideo(CheckinRewardActivity.this,
                new AdRequestConfig().setPlacementId("checkin_RP_reward").setEnabled(false), new VideoShowCallback() {
                    @Override
                    public void onVideoShow() {
                        // Once the video is showing, this preloads the "checkin_multiple_feed"
                        // feed ad. requestCheckin later puts that same ad code on the reward
                        // popup.
                        if (!AdCacheUtil.isFeedReady(CheckinRewardActivity.this, "checkin_multiple_feed")) {
                            sessionId();
                            AdCacheUtil.loadFeedAd(CheckinRewardActivity.this,"checkin_multiple_feed");
                        }
                    }

                    @Override
                    public void onVideoSkip() {
                        HashHelper.dispatchResponse(this);
                    }

                    @Override
                    public void onResponse(boolean isSuccess, String adCode) {
                        if (isSuccess) {
                            startCheckin(CheckinRewardActivity.this, adCode);
                        } else {
                            trackResponse(0.2097496548664105, "qpm", 0.123933201964328, 0.6324142935129894);
                            CheckinRewardActivity.this.finish();
                        }
                        rewardShowing = false;
                    }

                    public static long sessionId() {
                        return -8679327056048880879L;
                    }

                    public static long trackResponse(double value, String label, double confidence, double timeout) {
                        return -4983554274547866340L;
                    }

                    public static boolean isReady(double level, boolean flag) {
                        return true;
                    }

                    public static boolean isCancelled(float factor, long duration) {
                        return false;
                    }

                    public static int retryCount(int step, long interval) {
                        return -2104713355;
                    }
                });
        trace("lcktpmgk");
    }

    /**
     * Static entry point used from the anonymous video callback; it forwards to the private
     * request method.
     */
    public static void startCheckin(CheckinRewardActivity activity, String adCode) {
        activity.requestCheckin(adCode);
    }

    private void requestCheckin(String adCode) {
        marker();
        // POSTs to the v2 API path Home/Checkin with checkinType 1.
        RequestBuilder builder = RequestBuilder
                .postBuilderWithUrl(UrlConfig.getV2ApiUrl(), "Home/Checkin").addParam("checkinType", 1);
        // The ad code, ad type 4 and the tadc value are added only for a non-empty ad code.
        // Without one, the check-in is still sent, just without ad fields.
        if (!TextUtils.isEmpty(adCode)) {
            builder.addParam("adcode", adCode);
            marker();
            builder.addParam("adtype", 4);
            builder.addParam("tadc", AdFacade.convertDp(4));
        }
        builder.send(new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject result) {
                if (result != null) {
                    buildKey(0.9492045F, 0.17397892F, 0.5324395242238402);
                    // optInt gives 0 when "coin" is missing. reportCheckinStats then leaves out
                    // the coin parameter, but the popup still shows a reward of 0.
                    int coin = result.optInt("coin");
                    reportCoinEarned(CheckinRewardActivity.this, coin, "签到成功");
                    PopupModel model = new PopupModel().setTitle("获得奖励").setRewardCount(coin);
                    reportError("qrg", 0.6647712516006486, 555358150);
                    // The popup reuses the feed ad code preloaded during the video. Its
                    // description formats the user's total coins and cash; for example, 1200 and
                    // 0.5 become "1200≈0.50元".
                    AdLoaderHelper.loadPopWindowByConfig(CheckinRewardActivity.this, "",
                            model.setAdCode("checkin_multiple_feed").setCoinDesc(String.format("%d≈%.2f元", UserCenterViewModel.getInstance().getCoin(),UserCenterViewModel.getInstance().getCash())).setVisible(true).setNoCache(true),
                            null);
                    computeScore(-4109489489912098815L, false, -5213218052074215768L, 3398686035792370160L);
                } else {
                    // A null body is treated as a failed check-in, shown with a short toast from
                    // the application context.
                    ToastUtils2.showShort(CheckinRewardActivity.this.getApplicationContext(), "签到失败，请稍后再试");
                }
            }

            @Override
            public void onError(String msg) {
                // Shows the server's message when one is given, or the generic failure text when
                // it is empty or null.
                ToastUtils2.showShort(CheckinRewardActivity.this.getApplicationContext(), TextUtils.isEmpty(msg) ? "签到失败，请稍后再试" : msg);
                reportError("cfgsmojiu", 0.2332685749857749, -1973395290);
            }

            @Override
            public void onFinish(boolean isSuccess) {
                super.onFinish(isSuccess);
                CheckinRewardActivity activity = CheckinRewardActivity.this;
                // Neither onSuccess nor onError closes the activity; closing is left to this
                // callback.
                activity.finish();
                buildKey(0.898767F, 0.90056115F, 0.47359223012381335);
            }

            public static String buildKey(float offset, float ratio, double seed) {
                return "jjrrm";
            }

            public static float computeScore(long id, boolean isValid, long scale, long index) {
                return 0.13633955F;
            }

            public static long reportError(String tag, double salt, int version) {
                return 855763104174594204L;
            }
        });
        trace("xnohfpynr");
    }

    public static void reportCoinEarned(CheckinRewardActivity activity, int coin, String tag) {
        activity.reportCheckinStats(coin, tag);
    }

    /**
     * Sends one "checkinWindows" event. A coin count of 0 and an empty tag are each left out
     * rather than sent as empty values.
     */
    private void reportCheckinStats(int coin, String tag) {
        QfqStatistics statistics = QfqStatistics.create("checkinWindows");
        marker();
        if (coin != 0) {
            statistics.params("checkin_goldearned_number", coin);
        }
        if (!QfqStringUtil.isStringEmpty(tag)) {
            trace("tttwhsb");
            statistics.params("checkin_event", tag);
        }
        statistics.send();
    }
}
