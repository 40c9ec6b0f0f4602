package pub.core.egret.ui.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import pub.core.egret.R;
import pub.core.egret.ui.base_abstract.BaseActivity;

import vch.qqf.common.utils.QfqResourceUtil;

/**
 * Notification Guide Activity
 * Shows a small notification-like window at the bottom of the screen and closes itself after a delay.
 */
public class NotificationGuideActivity extends BaseActivity {

    /**
     * Launch notification guide activity
     *
     * @param activity Activity instance (required)
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, NotificationGuideActivity.class);
        // NEW_TASK lets this start even after the calling activity has finished, which is the case
        // when it is launched from NotificationPermissionDialog.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        // Start activity
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notification_guide;
    }

    @Override
    public int getStatusBarColor() {
        return android.graphics.Color.TRANSPARENT;
    }

    @Override
    public boolean hasCustomTransition() {
        // Returns false, so the default enter and exit animations are kept.
        return super.hasCustomTransition();
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        Window window = getWindow();
        // Bottom-left gravity combined with MATCH_PARENT width makes the window a full-width strip
        // at the bottom.
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams params = window.getAttributes();
        // Not focusable and not touch modal: touches outside the window go to the windows behind
        params.flags += WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

        // Set window size (width match parent, height wrap content)
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        ImageView ivIcon = findViewById(R.id.notification_large_icon);
        int iconResId = QfqResourceUtil.getDrawableId(this, "umeng_push_notification_default_large_icon");
        // The icon is looked up by resource name at runtime, so renaming that drawable breaks this
        // lookup without a compile error.
        ivIcon.setImageResource(iconResId);

        // delay dismiss
        handler.postDelayed(this::dismiss, 5000);
    }

    /**
     * Dismiss the dialog/activity
     */
    private void dismiss() {
        // Posted on the base handler, so if the activity is destroyed first, onDestroy drops the
        // 5000 ms (5 s) dismissal.
        finish();
    }
}
