/*
 * Base for confirm-style dialogs. The constructor inflates a layout chosen by the subclass, styles
 * the window, finds the title, message and button views, and wires each button to dismiss the
 * dialog before calling the subclass's onPositive or onNegative. show() refuses to open a second
 * time or over a finishing or destroyed activity.
 */
package app.dialog3;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import plib.core.common.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseDialog extends Dialog {
    public WeakReference<Activity> activityRef;
    public View negativeButton;
    public View positiveButton;

    public BaseDialog(@NonNull Activity activity) {
        this(activity, R.style.QfqDialogTranslucentTheme);
    }
    public TextView titleView;
    public TextView messageView;

    /**
     * Runs initViews from inside the constructor, so a subclass's getLayoutId and onBindViews
     * execute before that subclass's own field initializers and constructor body; they must not
     * depend on either.
     */
    public BaseDialog(@NonNull Activity activity, int themeResId) {
        super(activity, themeResId);
        activityRef = new WeakReference<>(activity);


        // 初始化 UI 相关
        initViews();
    }

    private void initViews() {
        // With no window, no layout is set and every view field stays null.
        if (getWindow() == null) {
            return;
        }
        setContentView(getLayoutId());
        setupWindow();

        // find views
        titleView = findViewById(R.id.tv_title);
        messageView = findViewById(R.id.tv_message);

        // Any of the four views may be absent from the layout; the null checks let a layout omit
        // either button.
        positiveButton = findViewById(R.id.btn_positive);
        negativeButton = findViewById(R.id.btn_negative);
        if (positiveButton != null) {
            QfqFunctionUtil.setClickEvent(positiveButton, this::onPositiveClick);
        }
        if (negativeButton != null) {
            QfqFunctionUtil.setClickEvent(negativeButton, this::onNegativeClick);
        }
        onBindViews();
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void onPositive();

    public abstract void onNegative();

    /**
     * Dismisses first, so onPositive runs with the dialog already closing and may open another
     * dialog.
     */
    private void onPositiveClick() {
        dismiss();
        onPositive();
    }

    private void onNegativeClick() {
        dismiss();
        onNegative();
    }

    public abstract void onBindViews();

    @Override
    public void show() {
        // Skipping show when the activity is finishing or destroyed avoids adding a window whose
        // owner is going away.
        if (isActivityInvalid()) {
            return;
        }
        super.show();
    }

    public void setupWindow() {
        Window window = getWindow();
        window.setAttributes(createWindowParams());
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Lays the content out under the status bar; clearing FLAG_TRANSLUCENT_STATUS and adding
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS are what make setStatusBarColor take effect.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getStatusBarColor());
    }

    /**
     * 0 is an ARGB value with zero alpha, so the status bar is fully transparent.
     */
    private int getStatusBarColor() {
        return 0;
    }

    public WindowManager.LayoutParams createWindowParams() {
        // Edits the window's current attributes in place; 0.8 dims what is behind strongly and
        // 0.95 leaves the dialog slightly see-through.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.dimAmount = 0.8f;
        params.alpha = 0.95f;
        return params;
    }

    // True when already showing or the owning activity is gone
    public boolean isActivityInvalid() {
        if (isShowing()
                || (activityRef != null && (activityRef.get().isDestroyed() || activityRef.get().isFinishing()))) {
            return true;
        }
        return false;
    }


    /**
     * Gives the runtime subclass's fully qualified name, not BaseDialog's.
     */
    public String getClassName() {
        return getClass().getName();
    }
}
