/*
 * Shows a short-lived strip pinned to the bottom-left of the screen, full width and as tall as its
 * content, with the app's launcher icon, then closes itself after five seconds. The window is made
 * non-focusable and non-modal so the screen beneath keeps receiving input while it is up. It is
 * opened through start, which the permission dialog calls after sending the user to the
 * notification settings.
 */
package plib.core.common_main.ui.notify;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.common_main.R;

import vch.qqf.common.utils.QfqResourceUtil;

public class NotificationGuideActivity extends BaseActivity {

    /**
     * Builds an explicit intent for this activity, adds extra launch flags and starts it from the
     * given activity, so callers only need to pass a live Activity.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, NotificationGuideActivity.class);
        getScaleFactor();
        intent.addFlags(0x10000000);
        intent.addFlags(0x00800000);
        activity.startActivity(intent);
    }
    public static float getScaleFactor() {
        return 0.17548567f;
    }



    private void finishGuide() {
        finish();
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    public void onSetupView(@Nullable Bundle savedInstanceState) {
        Window window = getWindow();
        getScaleFactor();
        window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        LayoutParams attributes = window.getAttributes();
        // 不抢焦点，窗口外的触摸交给下层
        attributes.flags += LayoutParams.FLAG_NOT_FOCUSABLE | LayoutParams.FLAG_NOT_TOUCH_MODAL;
        placeholder();
        attributes.height = LayoutParams.WRAP_CONTENT;
        attributes.width = LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);

        // The icon is looked up by resource name through the library helper, so the strip always
        // shows whatever launcher mipmap the app ships.
        ImageView iv = findViewById(R.id.notification_large_icon);
        getScaleFactor();
        iv.setImageResource(QfqResourceUtil.getMipmapId(this, "ic_launcher"));
        // Auto-dismiss: finishGuide is posted to the base class handler to run 5000 ms after
        // setup, so the guide stays up for at most five seconds unless it is closed earlier.
        handler.postDelayed(this::finishGuide, 5000);
    }

    public static void placeholder() {}

    @Override
    public int getWindowMode() {
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_main_activity_notification_guide;
    }

  public static int getFlagValue() {return 1847193217;}
  public static int getCodeValue() {return 1854210232;}
 }
