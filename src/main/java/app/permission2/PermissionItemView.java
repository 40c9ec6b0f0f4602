/*
 * Shows one Permission as a vertical pair of text views, the title above its description.
 * createView builds the layout once, called from BaseHolder's constructor. onBind then fills both
 * texts each time an item is set.
 */
package app.permission2;

import ad.helper.DensityUtils;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vivo.ad.model.Permission;

public class PermissionItemView extends BaseHolder<Permission> {

    public PermissionItemView(Context context) {
        super(context);
    }

    /**
     * These fields have no initializers on purpose: createView assigns them during super(), and an
     * initializer would run afterwards and clear them back to null.
     */
    private TextView titleView;
    private TextView describeView;
    private LinearLayout contentLayout;

    @Override
    public void onBind() {
        Permission permission = getData();
        if (permission != null) {
            titleView.setText(permission.getTitle());
            // The trailing newline adds an extra blank line below each description.
            describeView.setText(permission.getDescribe() + "\n");
        }

    }

    @Override
    public View createView() {
        if(context == null) {
            return null;
        }

        titleView = new TextView(context);
        // The title is 15dip and the description 11dip, both in dip units so that they scale with
        // screen density.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
        titleView.setTextColor(Color.parseColor("#333333"));

        describeView = new TextView(context);
        describeView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f);
        describeView.setTextColor(Color.parseColor("#B2B2B2"));

        contentLayout = new LinearLayout(context);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.addView(titleView);
        contentLayout.addView(describeView);

        int paddingLeft = DensityUtils.dipToPx(context, 20);
        int paddingTop = DensityUtils.dipToPx(context, 10);
        int paddingRight = DensityUtils.dipToPx(context, 38.33f);
        int paddingBottom = DensityUtils.dipToPx(context, 23);
        // Only left (20dip) and top (10dip) padding are set. Right and bottom stay 0.
        contentLayout.setPadding(paddingLeft, paddingTop, 0, 0);

        return contentLayout;

    }

}
