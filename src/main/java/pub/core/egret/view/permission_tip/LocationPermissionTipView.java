package pub.core.egret.view.permission_tip;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import pub.core.egret.R;

/**
 * A tip at the top of the screen that says why location is asked for, shown beside the system
 * permission dialog; a tap removes it.
 */
public class LocationPermissionTipView extends TextView {

    public LocationPermissionTipView(Activity activity) {
        super(activity);
        setText(R.string.location_permission_tip);
        setTextColor(Color.WHITE);
        setBackgroundColor(0xCC333333);
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setOnClickListener(v -> ((ViewGroup) getParent()).removeView(this));
    }

    public static void show(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof LocationPermissionTipView) {
                return;
            }
        }
        content.addView(new LocationPermissionTipView(activity), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }
}
