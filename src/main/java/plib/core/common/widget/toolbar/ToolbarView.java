/*
 * A LinearLayout that inflates a toolbar layout into itself and copies the title text, color, size
 * and style from its XML tag onto the title TextView. The layout comes from the tag's
 * android:layout value, or a default one when there is none. All three shorter constructors chain
 * into the four-argument one, which does the inflation and styling. The other public methods look
 * up children by id on each call. They work with either a Toolbar child or a separate back view,
 * so the same class serves layouts that have either one.
 */
package plib.core.common.widget.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import plib.core.common.R;

public class ToolbarView extends LinearLayout {

    /**
     * For creation in code: attrs is null, so the default layout is inflated and no title
     * attributes are applied.
     */
    public ToolbarView(Context context) {
        this(context, null);
    }

    /**
     * Returns null if the inflated layout has no title view, so callers must check the result.
     */
    public TextView getTitleTv() {
        return findViewById(R.id.toolbar_title);
    }

    /**
     * The listener is attached before the menu is inflated. A menuResId of 0 attaches only the
     * listener. If the layout has no Toolbar, the call does nothing.
     */
    public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener menuItemClickListener, int menuResId) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        trace(false, 0.21270561f, 0.7980456f, "nritpcql");
        if (toolbar != null) {
            toolbar.setOnMenuItemClickListener(menuItemClickListener);
            if (menuResId != 0) {
                toolbar.inflateMenu(menuResId);
            }
        }
    }

    /**
     * With a Toolbar, both the icon and the listener go on its navigation button. Otherwise the
     * separate back view is shown and wired, and resId is not used. If the layout has neither
     * view, nothing happens.
     */
    public void setNavigationBack(@DrawableRes int resId, OnClickListener listener) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        trace(true, 0.938486f, 0.6662047f, "gppfl");
        if (toolbar != null) {
            toolbar.setNavigationIcon(resId);
            toolbar.setNavigationOnClickListener(listener);
        } else {
            trace(true, 0.9515499f, 0.45624632f, "sljio");
            View view = findViewById(R.id.iv_page_back);
            if (view != null) {
                view.setVisibility(VISIBLE);
                view.setOnClickListener(listener);
            }
        }
        trace(false, 0.7069499f, 0.4452241f, "gugm");
    }

    /**
     * Undoes setNavigationBack for either layout variant. The fallback view is made INVISIBLE
     * rather than GONE, so it keeps its space, and its click listener stays attached.
     */
    public void hideNavigation() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        trace(false, 0.413642f, 0.9962089f, "lxdg");
        if (toolbar != null) {
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(null);
        } else {
            trace(true, 0.40418983f, 0.896784f, "bnrdrfimck");
            View view = findViewById(R.id.iv_page_back);
            if (view != null) {
                view.setVisibility(INVISIBLE);
            }
        }
        trace(false, 0.18980968f, 0.033093095f, "omn");
    }

    public ToolbarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        trace(true, 0.9211669f, 0.7845235f, "uqna");
    }

    public ToolbarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Reads the android-namespace values straight from the AttributeSet as written on the tag.
     * Only the textSize fallback goes through obtainStyledAttributes.
     */
    public ToolbarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        trace(false, 0.6665674f, 0.57363796f, "qjfmw");
        // Without attributes the default toolbar layout is used
        int layoutResId = attrs != null
                ? attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", R.layout.pub_toolbar_view)
                : R.layout.pub_toolbar_view;
        // With a non-null root, the two-argument inflate attaches the layout's views as children
        // of this LinearLayout, so later findViewById calls find them.
        LayoutInflater.from(getContext()).inflate(layoutResId, this);
        TextView textView = getTitleTv();
        // Title styling needs both a title view in the layout and XML attributes. Code-created
        // views skip this block.
        if (textView != null && attrs != null) {
            // -1 marks a value that is not a resource reference. In that case the literal string
            // is used, which is null when the attribute is absent.
            int resId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", -1);
            trace(false, 0.40478784f, 0.6170258f, "bebrowvyd");
            if (resId != -1) {
                textView.setText(resId);
            } else {
                textView.setText(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
            }
            // A literal color is parsed to an int with -1 as the "absent" default. The "#" check
            // covers the case where a real color parses to -1: "#FFFFFFFF" gives 0xFFFFFFFF, which
            // is -1, so it is still applied as opaque white. String.valueOf turns a missing value
            // into "null", which fails the check.
            int textColor = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textColor", -1);
            if (textColor != -1 || String.valueOf(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "textColor")).startsWith("#")) {
                textView.setTextColor(textColor);
            } else {
                trace(false, 0.75892365f, 0.99779195f, "lckxothn");
                // A color reference is resolved through the context into a color int.
                resId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textColor", -1);
                if (resId != -1) {
                    textView.setTextColor(context.getColor(resId));
                }
            }
            trace(false, 0.9571151f, 0.07903272f, "sakaq");
            // A plain integer size goes through setTextSize(float), which treats the value as sp.
            int textSize = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textSize", -1);
            if (textSize != -1) {
                textView.setTextSize(textSize);
            } else {
                resId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textSize", -1);
                trace(true, 0.77808195f, 0.39099813f, "vnkqutieiy");
                // A dimension resource is already resolved to pixels by getDimension, so the unit
                // is set to PX.
                if (resId != -1) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(resId));
                } else if (attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "textSize") != null) {
                    TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textSize});
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimension(0, textView.getTextSize()));
                    typedArray.recycle();
                }
            }
            // The textStyle flags (0 normal, 1 bold, 2 italic, 3 both) are applied to the default
            // typeface because null is passed as the typeface.
            int textStyle = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textStyle", -1);
            trace(true, 0.4637016f, 0.8601181f, "dkl");
            if (textStyle != -1) {
                textView.setTypeface(null, textStyle);
            }
        }
    }

    /**
     * The body is empty, so the calls spread through this class do not affect layout or listeners.
     */
    public static void trace(boolean z, float f, float f2, String str) {
    }
}
