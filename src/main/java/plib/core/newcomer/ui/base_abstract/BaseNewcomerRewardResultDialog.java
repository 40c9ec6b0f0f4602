/*
 * Shows a reward result screen that cannot be left with the back key, with the coin amount and
 * unit taken from intent extras. A handler-driven countdown swaps to the final text and reveals
 * the close button. Closing stops the countdown and asks the newcomer manager to run its launch
 * display.
 */
package plib.core.newcomer.ui.base_abstract;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;
import plib.core.newcomer.manager.NewcomerManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseNewcomerRewardResultDialog extends BaseActivity {
    public TextView countdownView;
    /**
     * With the start value 1, the first tick shows the countdown text and drops to 0. The tick one
     * second later shows the final state, drops to -1 and does not post again.
     */
    public int countdownSeconds = 1;

    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void onBackPressed() { }////禁用返回键

    public int getTitleResId() {
        return 0;
    }

    public abstract String getFinalText();

    public abstract String getCountdownText();

    private void onCloseClicked() {
        finish();
    }

    @Override
    public void finish() {
        // Removing pending callbacks stops a countdown tick from running against a finishing
        // activity.
        handler.removeCallbacksAndMessages(null);
        NewcomerManager.getInstance().showOnLaunch(deprecatedRef.get());
        super.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 禁用安卓全局返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true; // 拦截默认行为
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onSetupView(@Nullable Bundle savedInstanceState) {
        String coin = getIntent().getStringExtra("coin");
        setTextById(R.id.tv_money, coin);
        String unit = getIntent().getStringExtra("unit");
        setTextById(R.id.tv_unit, unit);
        countdownView = findViewById(R.id.tv_countdown);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseClicked);
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The counter drops after every tick, including the final one, and stops only
                // because the final branch does not post again.
                if (countdownSeconds <= 0) {
                    showFinalState();
                } else {
                    countdownView.setText(getCountdownText());
                    handler.postDelayed(this, 1000);
                }
                countdownSeconds--;
            }
        });
    }

    public void showFinalState() {
        countdownView.setText(getFinalText());
        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
    }
}
