package popup;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.vivo.ad.model.ADItemData;
import com.vivo.ad.view.RoundImageView;

import ad.callback.AdWidgetClickListener;
import ad.helper.DensityUtils;
import callback.RenderListener;

/**
 * The floating icon of an icon ad: the ad's icon with a close mark, shown over the activity at
 * (x, y), or at the right edge when x and y are negative.
 */
public class IconPopupWindow {

    private final Activity activity;
    private final int x;
    private final int y;
    private PopupWindow window;
    private RoundImageView iconView;

    public IconPopupWindow(Activity activity, int x, int y) {
        this.activity = activity;
        this.x = x;
        this.y = y;
    }

    public void render(ADItemData ad, Bitmap icon, View.OnClickListener closeListener,
                       AdWidgetClickListener clickListener, final RenderListener renderListener) {
        int size = DensityUtils.dpToPx(activity, 60);
        FrameLayout root = new FrameLayout(activity);
        iconView = new RoundImageView(activity, DensityUtils.dpToPx(activity, 12));
        iconView.setImageBitmap(icon);
        iconView.setOnADWidgetClickListener(clickListener);
        root.addView(iconView, new FrameLayout.LayoutParams(size, size));
        TextView close = new TextView(activity);
        close.setText("×");
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(Color.argb(128, 0, 0, 0));
        close.setOnClickListener(closeListener);
        root.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        iconView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                iconView.getViewTreeObserver().removeOnPreDrawListener(this);
                if (renderListener != null) {
                    renderListener.onRendered();
                }
                return true;
            }
        });
        window = new PopupWindow(root, -2, -2);
        View anchor = activity.getWindow().getDecorView();
        if (x < 0 || y < 0) {
            window.showAtLocation(anchor, Gravity.END | Gravity.CENTER_VERTICAL, 0, 0);
        } else {
            window.showAtLocation(anchor, Gravity.TOP | Gravity.START, x, y);
        }
    }

    public void updateIcon(ADItemData ad, Bitmap icon) {
        if (iconView != null) {
            iconView.setImageBitmap(icon);
        }
    }

    public boolean isShowing() {
        return window != null && window.isShowing();
    }

    public boolean isIconVisible() {
        return isShowing() && iconView != null && iconView.isShown();
    }

    public Rect getBounds() {
        Rect rect = new Rect();
        if (iconView != null) {
            iconView.getGlobalVisibleRect(rect);
        }
        return rect;
    }

    public void close() {
        if (window != null) {
            window.dismiss();
        }
    }
}
