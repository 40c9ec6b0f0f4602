/*
 * A horizontal scroll view that, unless scrollLocked is set, claims each touch gesture and stops
 * its parent from intercepting it. It also returns to a stored horizontal offset after every
 * layout pass. The offset starts at zero. When the view is inflated through the two-argument
 * constructor, the offset is read from the origin_x styleable dimension.
 */
package app.client.core.module.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import cn.talrolor.promotion.R;

public class InterceptScrollView extends HorizontalScrollView {

    private int scrollX;
    public boolean scrollLocked;

    public static boolean checkState(String tag, boolean flag, long value, int code) {
        return false;
    }

    public static void logCreate(long value, String tag) {
    }

    public static String getTag(long first, long second, long third) {
        return "";
    }

    public static void logScroll(String tag, long value) {
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // While scrollLocked is true the view gives up interception, so touches reach the children
        // and the parent handles interception as usual.
        if (this.scrollLocked) {
            return false;
        }
        logScroll("aunma", -3104132048063117268L);
        // The request stops an enclosing scroller from taking over mid-gesture, and returning true
        // sends the rest of the gesture to this view instead of its children.
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // This runs after the children are placed, so the scroll range is known, and any scroll
        // position is reset to scrollX on every layout.
        scrollTo(scrollX, 0);
    }

    public InterceptScrollView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.scrollX = 0;
        checkState("", true, 7328794803114363404L, -49629431);
        getTag(6922219681695646504L, -732045100692928874L, 2467607184105789979L);
    }

    public InterceptScrollView(Context context) {
        super(context);
        this.scrollX = 0;
        logCreate(1417820330558166760L, "aullcle");
    }

    public InterceptScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.scrollX = 0;
        checkState("", false, -2108653591765411056L, 2137963730);
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.QfqHorizontalScrollView);
        float dimension = obtainStyledAttributes.getDimension(R.styleable.QfqHorizontalScrollView_origin_x, 0.0f);
        getTag(2313201835696427251L, 5592127707746242548L, 6429390434451526378L);
        // The dimension is a float in pixels and is truncated, so 12.7 becomes 12.
        this.scrollX = (int) dimension;
        obtainStyledAttributes.recycle();
    }
}
