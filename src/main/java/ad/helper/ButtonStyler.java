/*
 * Styles a TextView as a centred one-line button in one of two sizes, with a blue filled
 * background and white text when active, or a white stroked background and grey text when not.
 */
package ad.helper;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import ui.drawable.ShapeDrawables;

public class ButtonStyler {
    
    /**
     * Returns without touching the view when context is null; view itself is not checked, so it
     * must be non-null.
     */
    public static void styleButtonLarge(TextView view, Context context, String text, boolean active) {
        if (context == null) {
            return;
        }
        Drawable bg;
        String bgColor;
        String textColor;
        view.setGravity(Gravity.CENTER);
        view.setSingleLine(true);
        // Text that does not fit on the single line is cut with a trailing ellipsis instead of
        // wrapping.
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setMaxEms(4);
        // Unit 1 is TypedValue.COMPLEX_UNIT_SP, so the size follows the user's font scale.
        view.setTextSize(1, 16.67f);
        view.setText((CharSequence) text);
        // Sizes are given in dp and converted to pixels for this context, e.g. 133.33 dp is about
        // 400 px at density 3.
        view.setWidth(DensityUtils.dpToPx(context, 133.33f));
        view.setHeight(DensityUtils.dpToPx(context, 33.33f));
        if (active) {
            textColor = "#ffffff";
            bgColor = "#5C81FF";
            bg = ShapeDrawables.stateSolid(context, 16.67f, bgColor, "#5374E6");
        } else {
            textColor = "#666666";
            bg = ShapeDrawables.strokedStateDrawable(context, 16.67f, "#ffffff", "#F0F0F0", "#EAEAEA", 1.0f);
        }
        view.setTextColor(Color.parseColor(textColor));
        view.setBackground(bg);
    }
    
    /**
     * Same as styleButtonLarge except for the 14 sp text size and the 103.33 dp width.
     */
    public static void styleButtonSmall(TextView view, Context context, String text, boolean active) {
        if (context == null) {
            return;
        }
        Drawable bg;
        String bgColor;
        String textColor;
        view.setGravity(Gravity.CENTER);
        view.setSingleLine(true);
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setMaxEms(4);
        view.setTextSize(1, 14.0f);
        view.setText((CharSequence) text);
        view.setWidth(DensityUtils.dpToPx(context, 103.33f));
        view.setHeight(DensityUtils.dpToPx(context, 33.33f));
        if (active) {
            textColor = "#ffffff";
            bgColor = "#5C81FF";
            bg = ShapeDrawables.stateSolid(context, 16.67f, bgColor, "#5374E6");
        } else {
            textColor = "#666666";
            bg = ShapeDrawables.strokedStateDrawable(context, 16.67f, "#ffffff", "#F0F0F0", "#EAEAEA", 1.0f);
        }
        view.setTextColor(Color.parseColor(textColor));
        view.setBackground(bg);
    }
}
