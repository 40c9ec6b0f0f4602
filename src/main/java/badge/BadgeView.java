package badge;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import vch.qqf.common.utils.QfqImageUtil;

/**
 * An image badge (from a url) over the top end corner of a bottom tab.
 */
public class BadgeView extends ImageView {
    private String url;

    /**
     * A disabled badge is built but never shown.
     */
    public BadgeView(Context context, boolean enabled) {
        super(context);
        setEnabled(enabled);
    }

    public BadgeView withUrl(String url) {
        this.url = url;
        return this;
    }

    public void attachTo(View target) {
        if (!isEnabled() || getParent() != null || !(target instanceof ViewGroup)) {
            return;
        }
        QfqImageUtil.load(this, url, 0, 0, 0, 0);
        ViewGroup.LayoutParams params = target instanceof FrameLayout
                ? new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END)
                : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((ViewGroup) target).addView(this, params);
    }

    public void detach() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
