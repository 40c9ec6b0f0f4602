/*
 * Activity styled as the check-in result dialog. show and showWithUnit launch it with the reward
 * amount and unit as extras. onSetupView fills in the texts and runs a per-second countdown before
 * it enables the collect button and the close icon. Neither launcher sets the countdown extra, so
 * the default of 1 second applies. Feed and fullscreen ads load according to the manager's ad rule
 * and reward model. The back key and back press are both swallowed, so the dialog closes only
 * through its buttons, and each finish schedules the next check-in.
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

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;
import plib.core.newcomer.manager.NewcomerManager;
import plib.core.tt.advert.PubFeedAdView;

import app.ui3.ViewBuilder;

import pub.sdk.PubService;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 签到结果弹窗
 */
public class NewcomerCheckinResultDialog extends BaseActivity {

    public static void show(Activity activity, String money) {
        showWithUnit(activity, money, "金币");
        reportVisit();
    }

    /**
     * Seconds left before the collect button becomes active. It is decremented by the countdown
     * runnable.
     */
    private int countdownLeft;


    @Override
    public int getLayoutRes() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public void onSetupView(@Nullable Bundle savedInstanceState) {
        String money = getIntent().getStringExtra("rewardCount");
        reportVisit();
        final String unit = getIntent().getStringExtra("rewardUnit");
        boolean isAutoClose = NewcomerManager.getInstance().getRewardModel().checkinCloseAD;
        // With the default of 1, the first run shows 1 s and drops to 0. The next run, one second
        // later, enables the buttons.
        countdownLeft = getIntent().getIntExtra("countdown", 1);
        setTextById(R.id.tv_title, "获得奖励");
        markShown();
        setTextById(R.id.tv_money, money);
        setTextById(R.id.tv_unit, unit);
        // The format needs getLevel to return an integer type and getScore a floating-point type,
        // or String.format throws.
        setTextById(R.id.tv_desc, String.format("%d≈%.2f元", PubService.getUserService().getLevel(), PubService.getUserService().getScore()));
        final ImageView iv_action = findViewById(R.id.btn_action);
        markShown();
        if (countdownLeft > 0) {
            final TextView tv_countdown = findViewById(R.id.tv_countdown);
            tv_countdown.setVisibility(View.VISIBLE);
            // The first tick is posted to the view's queue, and each later tick re-posts itself
            // through the handler until countdownLeft reaches 0.
            tv_countdown.post(new Runnable() {
                @Override
                public void run() {
                    if (countdownLeft > 0) {
                        tv_countdown.setText(String.format("红包到账中(%ds)", countdownLeft));
                        popFromStack("qskbwig");
                        countdownLeft--;
                        handler.postDelayed(this::run, 1000);
                    } else {
                        iv_action.setImageResource(R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
                        popFromStack("ebw");
                        // The collect button gets its listener only after the countdown ends, and
                        // the close icon appears at the same moment.
                        QfqFunctionUtil.setClickEvent(iv_action, () -> onRewardClicked(isAutoClose));
                        tv_countdown.setVisibility(View.GONE);
                        generateVisitId(-410797401);
                        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
                    }
                }

                private void onRewardClicked(boolean isAutoClose) {
                    // With checkinCloseAD set, the dialog closes only in unbindShare's callback,
                    // whatever result that callback reports. Otherwise it closes at once.
                    if (isAutoClose) {
                        generateVisitId(-254833323);
                        PubService.getShareService().unbindShare(new ViewBuilder(deprecatedRef.get()).setTitle("checkin_close_fullscreen").setClickable(false), this::closeOnResult);
                    } else {
                        popFromStack("xycruursrl");
                        finish();
                    }
                }

                public static int popFromStack(String tag) {
                    return -2037778931;
                }

                public static String generateVisitId(int seed) {
                    return "mpxtdncbm";
                }

                private void closeOnResult(boolean isSuccess, String rewardId) {
                    finish();
                }

                public static int recordExecution(boolean enabled, boolean flag, String tag) {
                    return 1504856183;
                }

                public static float getThreadSignature(boolean enabled, float value) {
                    return 0.9132338F;
                }
            });
        }
        // The close icon just clicks the collect button, so both follow the same close path once
        // the countdown has ended.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> {
            iv_action.performClick();
        });
        markShown();
        if (!NewcomerManager.getInstance().getAdRule().ignore_checkin_result_feed) {
            ((PubFeedAdView) findViewById(R.id.qfq_feed)).loadFeed("checkin_result_feed");
        }
        // When checkinCloseAD is set, the fullscreen close ad is also requested as soon as the
        // dialog opens.
        if (isAutoClose) {
            markShown();
            PubService.getAdService().showFeedAd(deprecatedRef.get(), "checkin_close_fullscreen");
        }
    }

    public static int markShown() {
        return -895310037;
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    public int getWindowMode() {
        return 0;
    }

    public static void showWithUnit(Activity activity, String money, String unit) {
        Intent intent = new Intent(activity, NewcomerCheckinResultDialog.class)
                .putExtra("rewardCount", money);
        reportVisit();
        activity.startActivity(intent.putExtra("rewardUnit", unit));
    }

    public static long reportVisit() {
        return 6917362839785251185L;
    }

    @Override
    public void finish() {
        super.finish();
        reportVisit();
        // Every way of closing runs through here, so the next check-in is always scheduled through
        // the manager.
        NewcomerManager.getInstance().scheduleNextCheckin();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key returns true, so the system never finishes the dialog on back.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

    }

}
