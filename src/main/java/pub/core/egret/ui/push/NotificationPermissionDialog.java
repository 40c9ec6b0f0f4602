/*
 * An activity that prompts the user to turn on notifications. showIfNeeded launches it only when
 * every gate passes: the context is non-null, ads are enabled, the login config value is
 * non-empty, notifications are off, and no prompt has been allowed yet today. On display it sends
 * a statistics event and swallows the back key, so the only ways out are the close button and the
 * go button. The go button opens the system notification settings, schedules
 * NotificationGuideActivity 800 ms later, and finishes this activity. Because hasCustomTransition
 * returns true, BaseActivity suppresses the enter and exit animations.
 */
package pub.core.egret.ui.push;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleObserver;

import app.client.core.sdk.LoginSdkManager;

import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import pub.core.egret.R;
import pub.core.egret.ui.base_abstract.BaseActivity;

import startup.ProviderInitializer;

import ads.AdManager;

import app.ads6.NotificationUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Notification Permission Dialog
 * Shows a dialog asking user to enable notification permission
 */
public class NotificationPermissionDialog extends BaseActivity {

    /**
     * This MMKV key stores the last day, formatted yyyy-MM-dd in the default locale, on which the
     * prompt was allowed.
     */
    private static final String TIME_ASK_PERMISSION_KEY = "TIME_ASK_PERMISSION";

    /**
     * Show permission dialog if needed
     * Checks if notifications are enabled, if not launches this dialog
     */
    public static void showIfNeeded(Context context) {
        if (context == null || !AdManager.getInstance().isAdEnabled()) {
            return;
        }

        if (TextUtils.isEmpty(LoginSdkManager.getInstance().getConfig().getValue())) {
            //filter No Config
            return;
        }
        // If notifications are already enabled, no need to show
        if (NotificationUtil.areNotificationsEnabled2(context)) {
            return;
        }
        // Check if already asked today
        if (hasAskedToday()) {
            // hasAskedToday writes today's date as a side effect, so it runs last; calling it
            // earlier would use up the day's prompt even when one of the checks below it stops the
            // launch.
            return;
        }
        Intent intent = new Intent(context, NotificationPermissionDialog.class);

        if (!(context instanceof android.app.Activity)) {
            // Starting an activity from a non-Activity context requires NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }


    /**
     * Open system notification guide page
     */
    private void openGuide() {
        NotificationGuideActivity.launch(this);
    }

    @Override
    public void onBackPressed() {
        // 禁用系统返回键，强制用户使用关闭按钮或去开启按钮
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 拦截返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consuming the back key-down here keeps the default handling from ever seeing it; all
            // other keys pass to the superclass.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean hasCustomTransition() {
        return true;  // 关闭默认 transition 动画，使用 overridePendingTransition
    }

    /**
     * Close dialog
     */
    private void closeDialog() {
        finish();
    }

    /**
     * Request notification permission
     */
    private void requestPermission() {
        // If notifications are already enabled, there is nothing to request, so the activity just
        // closes.
        if (NotificationUtil.areNotificationsEnabled2(this)) {
            finish();
            return;
        }
        // The instanceof check guards the cast. The application is registered with the process
        // lifecycle before the user is sent to settings.
        if (getApplication() instanceof LifecycleObserver) {
            ProviderInitializer.getProcessOwner().getLifecycle().addObserver((LifecycleObserver) getApplication());
        }
        NotificationUtil.openNotificationSettings(this);

        // A fresh Handler is used rather than the base handler field, because finish() leads to
        // onDestroy, which clears that field's callbacks and would cancel the guide before the 800
        // ms pass.
        new Handler().postDelayed(this::openGuide, 800);
        finish();
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        // Set button click listeners
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_go), this::requestPermission);
        // initContent runs from BaseActivity.onCreate after setContentView, so these views can
        // already be found.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::closeDialog);

        // Record permission display event
        QfqStatistics.create("umengpushpermission")
                .params("pushstatuspermission", "1")
                .send();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notification_permission;
    }

    /**
     * Check if has asked permission today
     *
     * @return true if already asked today
     */
    private static boolean hasAskedToday() {
        // If today's string equals the stored one, the method returns true without writing.
        // Otherwise (no value stored, or an earlier day), it stores today's string and returns
        // false. So the first call each day returns false and every later call that day returns
        // true.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String key = sdf.format(new Date());
        MMKV mmkv = MMKV.defaultMMKV();
        if (mmkv.contains(TIME_ASK_PERMISSION_KEY)) {
            // The "" default means time is never null here, so equals cannot throw.
            String time = mmkv.decodeString(TIME_ASK_PERMISSION_KEY, "");
            if (time.equals(key)) {
                return true;
            }
        }
        mmkv.encode(TIME_ASK_PERMISSION_KEY, key);
        return false;
    }

}
