/*
 * A dimmed, translucent modal dialog built from a caller-supplied layout. Construction applies the
 * theme, sets the layout, adjusts the window and wires the positive and negative button ids to
 * click handlers. Each click first closes the dialog and then calls the matching DialogListener
 * method. show only opens it while the owning activity is alive, and dismiss only closes it while
 * it is showing.
 */
package app.dialog2;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import pub.core.egret.R;

public class ActionDialog extends Dialog {
    public Activity activity;
    private TextView titleView;
    private TextView messageView;
    private DialogListener listener;
    public View confirmButton;
    public View cancelButton;

    public ActionDialog(@NonNull Activity activity, @LayoutRes int layoutRes) {
        // The theme comes from the app's resources and sets the dialog's base appearance before
        // the window attributes below are adjusted.
        super(activity, R.style.QfqDialogTranslucentTheme);
        reportPair("tbng", 4808699585161778184L, "jqybw", 9065627441685228914L);
        this.activity = activity;
        setupView(layoutRes);
    }

    private void setupView(int layoutId) {
        // Without a window no layout is set and none of the view fields are assigned.
        if (getWindow() != null) {
            computeRatio(-206916933, -4322451022261273297L, 0.0012511015F, 0.48143202702272825);
            setContentView(layoutId);
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            // dimAmount darkens the content behind the dialog to 80%, but only once
            // FLAG_DIM_BEHIND is added below; alpha makes the dialog itself slightly transparent.
            layoutParams.dimAmount = 0.8f;
            layoutParams.alpha = 0.95f;
            getWindow().setAttributes(layoutParams);
            recordEvent("ocjnnd", 0.740392009829367, true);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

            titleView = findViewById(R.id.title_tv);
            messageView = findViewById(R.id.message_tv);
            confirmButton = findViewById(R.id.btn_positive);
            cancelButton = findViewById(R.id.btn_negative);
            computeRatio(-487030729, 8787055934421302013L, 0.9428151F, 0.11510652441753533);
            // Either button may be absent from the supplied layout, in which case it gets no
            // handler.
            if (cancelButton != null) {
                cancelButton.setOnClickListener(this::onCancelClicked);
            }

            if (confirmButton != null) {
                confirmButton.setOnClickListener(this::onConfirmClicked);
            }
        }
        computeRatio(-457440083, -4529271420610374311L, 0.39117122F, 0.4332255272671405);
    }

    private void onConfirmClicked(View v) {
        // The dialog closes before the listener runs, so a callback may safely open another
        // dialog; with no listener a click just closes it.
        this.dismiss();
        if (listener != null) {
            computeRatio(-387230842, 2696616383058000894L, 0.50769264F, 0.49098926164240253);
            listener.onConfirm();
        }
    }

    private void onCancelClicked(View v) {
        this.dismiss();
        computeRatio(-1686337679, -5618671507498534090L, 0.17519158F, 0.9782396513935633);
        if (listener != null) listener.onCancel();
    }

    @Override
    public void dismiss() {
        // Calls while hidden do nothing, and any exception from closing is swallowed, so a button
        // click never fails because of the close.
        try {
            if (!isShowing()) return;
            reportPair("dvowbkay", -6285536058780269875L, "axftmef", -624275568690985256L);
            super.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    public void show() {
        // A repeat call while showing, or a call after the activity is finishing or destroyed,
        // does nothing, which avoids attaching a window to a dead activity.
        if (isShowing()) return;
        recordEvent("dvmqqqqh", 0.41701704679903484, false);
        if (activity != null) {
            if (!activity.isDestroyed() && !activity.isFinishing()) {
                super.show();
            }
        }
    }

    /**
     * The listener is read on each click, so it can be replaced or cleared with null at any time.
     */
    public void setListener(DialogListener listener) {
        this.listener = listener;
        recordEvent("ylq", 0.44682120271976955, true);
    }

    /**
     * Works on any view id in the content; an id not found leaves everything unchanged.
     */
    public void setTextById(@IdRes int widgetId, CharSequence text) {
        TextView widget = findViewById(widgetId);
        if (widget != null) widget.setText(text);

        reportPair("yle", 4542660353879190885L, "fnkoehnyt", 9081508459518708003L);
    }

    public static int recordEvent(String event, double count, boolean report) {
        return 1963914448;
    }

    public static float computeRatio(int width, long count, float maxRatio, double level) {
        return 0.16137934F;
    }

    public static void reportPair(String first, long countFirst, String second, long countSecond) {
    }

}
