/*
 * Draws a RelativeLayout clipped to a rounded rectangle and reports clicks with the point where
 * the finger lifted. onTouchEvent stores raw and view-relative coordinates on ACTION_UP before
 * passing the event on. The view's own click handling then calls onClick, which hands those
 * coordinates to the listener. The corner radii array is turned into a path on every draw.
 */
package com.vivo.mobilead.unified.interstitial.m;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import ad.callback.AdWidgetClickListener;

/**
 * 带圆角的容器
 */
public class a extends RelativeLayout implements View.OnClickListener {

    // 圆角半径
    private int ᢝ = 5;

    // 四个角的 x/y 圆角半径，共8个值
    private float[] 㝟;

    private Path 䁛;
    private RectF 㪻;
    private AdWidgetClickListener ᑮ;
    // 手指抬起时的屏幕坐标
    private int 㣲;
    private int 㫩;
    // 手指抬起时相对本视图的坐标
    private int ᴛ;
    private int ധ;

    public a(Context context) {
        this(context, null);
    }

    public a(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public a(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 默认圆角半径为5
        㝟 = new float[]{5, 5, 5, 5, 5, 5, 5, 5};
        䁛 = new Path();
        㪻 = new RectF();
        setBackground(new ColorDrawable(Color.TRANSPARENT));
        // Registering itself as click listener is what routes taps to onClick.
        setOnClickListener(this);
    }

    @Override
    public void draw(Canvas canvas) {
        // The path is rebuilt from the measured size and current radii on each draw, so a
        // setRadius call shows on the next draw.
        㪻.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
        䁛.reset();
        䁛.addRoundRect(㪻, 㝟, Path.Direction.CCW);
        canvas.save();
        canvas.clipPath(䁛);
        super.draw(canvas);
    }

    @Override
    public void onClick(View v) {
        if (ᑮ != null) {
            ᑮ.onWidgetClick(v, 㣲, 㫩, ᴛ, ധ, false);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            㣲 = (int) ev.getRawX();
            㫩 = (int) ev.getRawY();
            // The coordinates are saved before super, so the click that this up event triggers
            // reads this touch; they stay 0 until the first up.
            ᴛ = (int) ev.getX();
            ധ = (int) ev.getY();
        }
        return super.onTouchEvent(ev);
    }

    public void setOnADWidgetClickListener(AdWidgetClickListener adClickListener) {
        this.ᑮ = adClickListener;
    }

    public void setRadius(int radius) {
        this.ᢝ = radius;
        this.㝟 = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
        requestLayout();
    }


    /**
     * addRoundRect needs at least 8 values, two per corner. The array is kept by reference, not
     * copied.
     */
    public void setRadius(float[] radii) {
        this.㝟 = radii;
        requestLayout();
    }

}
