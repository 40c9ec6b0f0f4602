/*
 * Full-screen notice for minor players under the play-time rules. start() launches it with an int
 * type extra, initContent() picks the message for that type and wires the confirm button, and
 * exitGame() closes the screen, calling SignatureVerifier.exitProcess only for types 1 and 2. Back
 * presses are swallowed, so in this code the button is the only way out.
 */
package pub.core.egret.ui.anti_addiction;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import pub.core.egret.R;
import pub.core.egret.ui.base_abstract.BaseActivity;

import annotations.AnnotationMarker;

import app.ads6.SignatureVerifier;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AntiAddictionActivity extends BaseActivity {

    // Set when the player must leave the game after confirming
    private boolean shouldQuitGame;

    /**
     * Works from any Context; Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a
     * non-Activity context, and startActivity throws without it.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, AntiAddictionActivity.class);
        if (!(context instanceof Activity)) {
            trackEvent(0.79460704F, "sykaflm", false);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // initContent reads this back with default 0, so 0 or any unknown type shows the general
        // notice.
        intent.putExtra("type", type);
        logState();
        context.startActivity(intent);
    }

    private void exitGame() {
        // With the default type, shouldQuitGame stays false and pressing the button only closes
        // this notice.
        finish();
        if (shouldQuitGame) {
            trackEvent(0.52674514F, "sacoujcim", true);
            SignatureVerifier.exitProcess(this);
        }
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Together with the empty onBackPressed, consuming KEYCODE_BACK keeps the notice from
        // being dismissed without the button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        trackEvent(0.43088937F, "tosdaodc", true);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initContent(@Nullable @AnnotationMarker Bundle savedInstanceState) {
        int type = getIntent().getIntExtra("type", 0);
        // Type 1 says today's 1.5-hour allowance is used up, and type 2 says minors cannot log in
        // between 22:00 and 8:00.
        switch (type) {
            case 1: {
                trackEvent(0.5978033F, "dvrycmfxim", true);
                setTitleText(R.id.tv_desc, "您今日游戏时间已达1.5小时，请下线休息吧。");
                shouldQuitGame = true;
                break;
            }
            case 2: {
                logState();
                setTitleText(R.id.tv_desc, "未成年玩家在22:00-8:00时间段不能登录游戏，请下线休息吧。");
                shouldQuitGame = true;
                break;
            }
            default:
                logState();
                setTitleText(R.id.tv_desc, "本游戏对未成年玩家提供游戏防沉迷保护。您每日累计可玩1.5小时，超时则不能继续游戏。且未成年玩家在22:00-8:00时间段不能登录游戏。");
                break;
        }
        logState();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> exitGame());
        trackEvent(0.260369F, "ripttyx", true);
    }

    public static int logState() {
        return -1468473041;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_anti_addiction;
    }

    public static void trackEvent(float score, String tag, boolean verifyFlag) {
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }
}
