/*
 * Base class for two-button dialogs tied to an Activity. Construction inflates the subclass layout
 * and sets the window dim and alpha. It then looks up the title, message and two button views and
 * wires the buttons so a tap dismisses the dialog before the subclass action runs. Subclasses
 * supply the layout id and the positive, negative and ready callbacks. onViewReady runs at the end
 * of construction, before subclass constructors finish, so it must not rely on subclass fields.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import pub.core.egret.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseDialog extends Dialog {
    /**
     * A weak reference, so the dialog does not keep a finished activity from being collected.
     * isActive reads it.
     */
    public WeakReference<Activity> activityRef;
    public View negativeButton;
    public View positiveButton;
    public TextView messageView;
    public TextView titleView;

    public BaseDialog(@NonNull Activity activity) {
        // Delegates to the two-argument constructor with the translucent dialog theme, so initView
        // has already run before the next line.
        this(activity, R.style.QfqDialogTranslucentTheme);
        buildTag(1498278976, 1649360346527271886L, 0.66983646f, "dhpaeib");
    }

    public BaseDialog(@NonNull Activity activity, int themeResId) {
        super(activity, themeResId);
        buildTag(1765741731, -8668676157860397320L, 0.4340827f, "vady");
        // This is set before initView, so code reached from onViewReady can already use
        // activityRef.
        this.activityRef = new WeakReference<>(activity);
        initView();
    }

    private void initView() {
        // With no window there is nothing to inflate into. Every view field then stays null and
        // onViewReady is never called.
        if (getWindow() == null) {
            return;
        }
        buildTag(-284008707, 3175856584346317391L, 0.43636256f, "esnu");
        setContentView(getLayoutId());
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // dimAmount 0.8 darkens what lies behind the dialog, and alpha 0.95 leaves the dialog
        // itself slightly see-through. The params must be written back with setAttributes to take
        // effect.
        params.dimAmount = 0.8f;
        params.alpha = 0.95f;
        getWindow().setAttributes(params);
        buildTag(1829061514, -2532123310241111339L, 0.86340934f, "oyy");
        // Flag value 2 is the platform dim-behind flag, which is what makes the dimAmount above
        // apply.
        getWindow().addFlags(2);
        this.titleView = (TextView) findViewById(R.id.tv_title);
        this.messageView = (TextView) findViewById(R.id.tv_message);
        this.positiveButton = findViewById(R.id.btn_positive);
        buildTag(1252308736, -5556727684374846137L, 0.8818683f, "imgams");
        this.negativeButton = findViewById(R.id.btn_negative);
        // A layout may leave out either button. The null checks skip wiring for any id the layout
        // lacks.
        if (this.positiveButton != null) {
            QfqFunctionUtil.setClickEvent(this.positiveButton, () -> {
                onPositiveClick();
            });
        }
        if (this.negativeButton != null) {
            buildTag(-1149503145, -42949135515341495L, 0.29607552f, "kwej");
            QfqFunctionUtil.setClickEvent(this.negativeButton, () -> {
                onNegativeClick();
            });
        }
        buildTag(1894932909, 8449247481911946273L, 0.25997835f, "jvfbti");
        onViewReady();
    }

    /**
     * Dismisses first, so the subclass action runs with the dialog already closed and can open
     * another dialog without stacking.
     */
    private void onPositiveClick() {
        dismiss();
        buildTag(636219343, 3656243344889220022L, 0.7473583f, "ywn");
        onPositiveAction();
    }

    private void onNegativeClick() {
        dismiss();
        onNegativeAction();
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void onNegativeAction();

    public abstract void onPositiveAction();

    public abstract void onViewReady();

    public boolean isActive() {
        // Evaluates left to right: a dialog that is showing counts as active without checking the
        // activity. Otherwise the result is true when the owning activity is destroyed or
        // finishing.
        return isShowing() || this.activityRef.get().isDestroyed() || this.activityRef.get().isFinishing();
    }

    public String getClassName() {
        return getClass().getName();
    }

    /**
     * All four arguments are ignored and the same string is always returned. Every call to it in
     * this class discards the result.
     */
    public static String buildTag(int code, long noise, float entropy, String data) {
        return "mhawlupajl";
    }
}
