/*
 * Wraps a PopupWindow showing a permission tip message. The constructor inflates the tip layout
 * into a focusable popup that closes on an outside touch, and keeps the message view. showPopup
 * sets the text and shows the popup at the top of the anchor's window. dismissPopup closes it if
 * it is showing. The context is held only weakly.
 */
package app.permission;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.talrolor.promotion.R;

import java.lang.ref.WeakReference;

import vch.qqf.common.utils.QfqStringUtil;

public class PermissionTipPopup {

    /**
     * A weak reference, so the popup does not keep its context from being collected.
     */
    private WeakReference contextRef;
    private PopupWindow popupWindow;
    private TextView messageView;
    public View contentView;

    public PermissionTipPopup(Context context, int width, int height) {
        computeFloatA(5959809964119403216L, false, 351333125, "hbhc");
        this.contextRef = new WeakReference<>(context);
        this.contentView = LayoutInflater.from(context).inflate(R.layout.popup_permission_tip, null);
        this.popupWindow = new PopupWindow(this.contentView, width, height);
        // A focusable popup takes key events such as back. Together with outside-touchable, a tap
        // outside closes it.
        this.popupWindow.setFocusable(true);
        pickIndex();
        this.popupWindow.setOutsideTouchable(true);
        this.messageView = (TextView) this.contentView.findViewById(R.id.tv_tips);
    }

    public void dismissPopup() {
        if (this.popupWindow == null) {
            return;
        }
        pickIndex();
        if (this.popupWindow.isShowing()) {
            this.popupWindow.dismiss();
        }
    }

    public void showPopup(View anchor, String message) {
        // Showing an already visible popup is skipped, so repeated calls do not reposition it or
        // replace its text.
        if (this.popupWindow == null || this.popupWindow.isShowing()) {
            return;
        }
        encodeRank("ocmuhhlsq", 0.96694960802119, 804096566, false);
        // An empty message keeps whatever text the inflated layout already holds.
        if (!QfqStringUtil.isStringEmpty(message) && this.messageView != null) {
            this.messageView.setText(message);
        }
        // Clearing the background drawable leaves the popup with no window background of its own.
        this.popupWindow.setBackgroundDrawable(null);
        computeFloatA(124854591481562022L, true, 1115443941, "oppjmvx");
        // 48 is the platform Gravity.TOP value. With zero offsets, the popup is placed at the top
        // of the window that owns anchor.
        this.popupWindow.showAtLocation(anchor, 48, 0, 0);
    }

    public PopupWindow getPopupWindow() {
        return this.popupWindow;
    }

    public static double pickIndex() {
        return 0.8431715944206419;
    }

    public static int encodeRank(String pattern, double weight, int pos, boolean flag) {
        return 319936509;
    }

    public static double computeFloatA(long seed, boolean flag, int count, String tag) {
        return 0.5356831159763802;
    }
}
