/*
 * Shows the check-in reward as a full-screen dialog and lets the user multiply it. start passes
 * the reward, the multiply count and a token as intent extras, which onSetupView reads together
 * with the reward model held by NewcomerManager. The action button leads to onRewardClicked, which
 * either calls requestMultiple straight away or first plays a video ad. requestMultiple posts the
 * token to the server and opens NewcomerCheckinResultDialog with the returned coins. The back key
 * is blocked; the close button appears after a delay and schedules the next check-in before
 * closing.
 */
package plib.core.newcomer.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

import org.json.JSONObject;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;
import plib.core.newcomer.bean.NewcomerRewardModel;
import plib.core.newcomer.manager.NewcomerManager;
import plib.core.tt.advert.PubFeedAdView;

import app.ads.AdListeners;
import app.ads.VideoEventHelper;

import app.util2.RequestBuilder;
import app.util2.ToastHelper;

import app.ui3.ViewBuilder;

import pub.sdk.NetworkApi;
import pub.sdk.PubService;
import pub.sdk.ShareApi;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 签到结果翻倍弹窗
 */
public class NewcomerCheckinResultDoubleDialog extends BaseActivity {

    /**
     * Uses the same extra keys that onSetupView reads back; a missing multiply count reads as 0,
     * which shows the plain collect button instead of the multiply one.
     */
    public static void start(Activity activity, int baseRewardCoins, int multipleCount, String multipleToken) {
        Intent starter = new Intent(activity, NewcomerCheckinResultDoubleDialog.class);
        starter.putExtra("rewardCount", baseRewardCoins);
        starter.putExtra("multiple", multipleCount);
        starter.putExtra("multipleCode", multipleToken);
        activity.startActivity(starter);
    }

    /**
     * Set in onSetupView, which finishes before wiring any button if it is null, so
     * sendCheckinStatistics can read it without a null check.
     */
    private NewcomerRewardModel rewardModel;

    /**
     * Sends the token as "code" to Charge/MultipleDo. A positive coin count opens the result
     * dialog; anything else shows a toast and calls finishWithCleanup. onFinish then closes this
     * activity whether the request succeeded or failed.
     */
    private void requestMultiple(String multipleCode) {
        RequestBuilder.<JSONObject>newAsyncWithUrl(PubService.getWebService().getServiceUrl(), "Charge/MultipleDo")
                .putParam("code", multipleCode)
                .send(new NetworkApi.RequestCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onError(String errMsg) {
                        ToastHelper.showToast(errMsg);
                        finishWithCleanup(NewcomerCheckinResultDoubleDialog.this);
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        // A null body counts as 0 coins and so takes the failure branch.
                        int coin = data != null ? data.optInt("coin") : 0;
                        if (coin > 0) {
                            String tvString, unitString;
                            // Uses the same threshold as onSetupView. 25000 becomes "2.5" 元, while
                            // exactly 10000 stays "10000" 金币 because the test is strictly greater.
                            if (coin > 10000) {
                                tvString = String.format(Locale.getDefault(), "%.1f", coin / 10000.0f);
                                unitString = "元";
                            } else {
                                tvString = String.format(Locale.getDefault(), "%d", coin);
                                unitString = "金币";
                            }
                            NewcomerCheckinResultDialog.showWithUnit(deprecatedRef.get(), tvString, unitString);
                        } else {
                            ToastHelper.showToast("奖励失败, 请稍后再试");
                            finishWithCleanup(NewcomerCheckinResultDoubleDialog.this);
                        }
                    }

                    @Override
                    public void onFinish(boolean isSuccess) {
                        finish();
                    }
                });
    }

    /**
     * Runs from the close button: schedules the next check-in through NewcomerManager, then
     * closes.
     */
    private void exitDialog() {
        clearCheckinState();
        finish();
    }

    private void clearCheckinState() {
        NewcomerManager.getInstance().scheduleNextCheckin();
    }

    // 上报:签到窗口事件
    private void sendCheckinStatistics(int coin, String desc) {
        // windows_type is chosen from whether the model still allows a check-in at the moment of
        // sending.
        QfqStatistics statistics = QfqStatistics
                .create("checkinWindows")
                .params("checkin_times", rewardModel.checkinTimes)
                .params("continuous_checkin_days", rewardModel.checkinKeepDays)
                .params("account_coins", PubService.getUserService().getLevel())
                .params("windows_type", rewardModel.canCheckin() ? "可签到" : "不可签到");

        // The continue path passes 0, so no earned amount is reported; an empty desc likewise
        // leaves out checkin_event.
        if (coin != 0) {
            statistics.params("checkin_goldearned_number", coin);
        }

        if (!QfqStringUtil.isStringEmpty(desc)) {
            statistics.params("checkin_event", desc);
        }

        statistics.send();
    }

    /**
     * With multiplies left, it either requests at once (no-video mode, with an optional banner
     * first) or plays a video and requests only if the video succeeds. The click is reported right
     * after either path starts, before the video result is known. With none left, it reports,
     * schedules the next check-in and closes.
     */
    private void onRewardClicked(int multipleTimes, boolean isCheckVideoNone, String multipleCode, boolean isCheckVideoTypeTwo, String scene, int rewardCount) {
        // 检查是否还有翻倍次数
        if (multipleTimes > 0) {
            if (isCheckVideoNone) {
                // 无视频直接请求签到加倍
                if (!NewcomerManager.getInstance().getAdRule().ignore_checkin_result_feed) {
                    PubService.getAdService().showBannerAd(deprecatedRef.get(), "checkin_result_feed");
                }
                requestMultiple(multipleCode);
            } else {
                // 有视频, 去加载视频广告
                ShareApi shareApi = PubService.getShareService();
                ViewBuilder builder = new ViewBuilder(deprecatedRef.get());
                // markExpanded takes the same flag that chose the scene name and the preloaded ad
                // type in onSetupView.
                shareApi.queryShareStatus(builder.markExpanded(isCheckVideoTypeTwo).setTitle(scene), new AdListeners.VideoAdListener() {

                    @Override
                    public void onAdVideoBarClick() {
                        VideoEventHelper.handleVideoBarClick(this);
                    }

                    @Override
                    public void onVideoSkip() {
                        VideoEventHelper.handleVideoSkip(this);
                    }

                    @Override
                    public void onVideoShow(String adCode) {
                        if (!NewcomerManager.getInstance().getAdRule().ignore_checkin_result_feed) {
                            PubService.getAdService().showBannerAd(deprecatedRef.get(), "checkin_result_feed");
                        }
                    }

                    @Override
                    public void onResponse(boolean isSuccess, String source) {
                        // A failed video leaves the dialog open, so the user can tap the button
                        // again.
                        if (isSuccess) {
                            requestMultiple(multipleCode);
                        } else {
                            // 无效广告不触发领取
                            ToastHelper.showToast("无效视频, 请稍后再试");
                        }
                    }
                });
            }
            // 上报:签到窗口事件 {普通签到-翻倍奖励点击}
            sendCheckinStatistics(rewardCount, "普通签到-翻倍奖励点击");
        } else {
            // 上报:签到窗口事件 {普通签到-继续赚钱}
            sendCheckinStatistics(0, "普通签到-继续赚钱");
            clearCheckinState();
            finish();
        }
    }

    @Override
    public int getWindowMode() {
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    /**
     * Back is swallowed here and in onKeyDown, so the dialog can only be left through the action
     * or close button.
     */
    @Override
    public void onBackPressed() {
        // 屏蔽
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 屏蔽
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onSetupView(@Nullable Bundle savedInstanceState) {
        // The model comes from NewcomerManager, not from the intent; without it there is nothing
        // to show.
        rewardModel = NewcomerManager.getInstance().getRewardModel();
        if (rewardModel == null) {
            finish();
            return;
        }
        boolean isCheckVideoNone = rewardModel.isCheckVideoNone();
        boolean isCheckVideoTypeTwo = rewardModel.isCheckVideoTypeTwo();
        String scene = isCheckVideoTypeTwo ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";
        // 获得本次获得签到币奖励
        int rewardCount = getIntent().getIntExtra("rewardCount", 0);
        // 获取翻倍次数
        int multipleTimes = getIntent().getIntExtra("multiple", 0);
        // 加倍秘钥
        String multipleCode = getIntent().getStringExtra("multipleCode");
        // 设置数据
        setTextById(R.id.tv_title, "获得奖励");
        String tvString, unitString;
        // For example, 5000 shows "5000" 金币, and 12345 shows "1.2" 元 (12345 / 10000 = 1.2345,
        // rounded to one decimal); the default locale may print a comma as the separator.
        if (rewardCount > 10000) {
            tvString = String.format(Locale.getDefault(), "%.1f", rewardCount / 10000.0f);
            unitString = "元";
        } else {
            tvString = String.format(Locale.getDefault(), "%d", rewardCount);
            unitString = "金币";
        }
        setTextById(R.id.tv_money, tvString);
        setTextById(R.id.tv_unit, unitString);
        setTextById(R.id.tv_desc, String.format("%d≈%.2f元",
                PubService.getUserService().getLevel(),
                PubService.getUserService().getScore()));
        // 设置翻倍信息
        if (multipleTimes > 0) {
            // 显示翻倍倍数
            TextView tvMultiple = findViewById(R.id.tv_multiple);
            // The badge shows the count plus one, so 1 remaining multiply displays "x2倍".
            tvMultiple.setText(String.format("x%d倍", multipleTimes + 1));
            tvMultiple.setVisibility(View.VISIBLE);
            // 去请求翻倍视频
            if (!isCheckVideoNone) {
                if (isCheckVideoTypeTwo) {
                    // Preloads the ad for this scene before any click: a feed ad for the type-two
                    // mode, a splash ad otherwise, and nothing in no-video mode.
                    PubService.getAdService().showFeedAd(deprecatedRef.get(), scene);
                } else {
                    PubService.getAdService().showSplashAd(deprecatedRef.get(), scene);
                }
            }
        }
        // 设置按钮效果
        ImageView btnAction = findViewById(R.id.btn_action);
        // The image matches the branch onRewardClicked will take for the same multipleTimes.
        btnAction.setImageResource(multipleTimes > 0 ?
                R.mipmap.pub_newcomer_4_checkin_result_btn_jiang_li_fan_bei : R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
        // The lambda captures the values read once above, so every later click uses them even if
        // the stored model changes.
        QfqFunctionUtil.setClickEvent(btnAction, () -> onRewardClicked(multipleTimes, isCheckVideoNone, multipleCode, isCheckVideoTypeTwo, scene, rewardCount));
        // 广告相关
        if (!NewcomerManager.getInstance().getAdRule().ignore_checkin_multiple_feed) {
            ((PubFeedAdView) findViewById(R.id.qfq_feed)).loadFeed("checkin_multiple_feed");
        }
        // 关闭按钮处理
        final ImageView ivClose = findViewById(R.id.iv_close);
        // 弹窗点击关闭事件
        QfqFunctionUtil.setClickEvent(ivClose, this::exitDialog);
        // 延时显示关闭按钮
        handler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), 1000);
    }

    /**
     * Only schedules the next check-in; closing is left to the request's onFinish callback.
     */
    public static void finishWithCleanup(NewcomerCheckinResultDoubleDialog dialog) {
        dialog.clearCheckinState();
    }
}
