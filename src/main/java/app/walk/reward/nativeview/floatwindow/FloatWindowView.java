/*
 * Draggable floating view that moves with the finger inside its parent, snaps to the nearer left
 * or right edge when released, and reports a click for short, nearly stationary taps. onTouchEvent
 * drives the flow. ACTION_DOWN records the start point, recomputes the drag bounds and stops any
 * running snap; ACTION_MOVE calls dragView, which clamps the position to those bounds; ACTION_UP
 * starts the snap animation and then checks the tap thresholds. maxX and maxY are shared by
 * dragging and snapping and are refreshed only on ACTION_DOWN. ratioConstant returns a fixed value
 * that every caller discards.
 */
package app.walk.reward.nativeview.floatwindow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;

public class FloatWindowView extends FrameLayout {
    private float lastRawY;
    /**
     * Delegates to the two-argument constructor with null attributes, so the layout is inflated
     * there before the call below runs.
     */
    public FloatWindowView(@NonNull Context context) {
        this(context, null);
        ratioConstant(-2143564548, -1312538362);
    }
    private float lastRawX;
    private View.OnClickListener clickListener;
    private long downTime;
    private float downRawY;
    /**
     * Parent size minus view size, set in updateBounds. It stays 0 before the first press, and it
     * is negative when the view is larger than its parent; in that case the clamp pins the view to
     * 0.
     */
    private int maxY;

    private int maxX;
    private ValueAnimator snapAnimator;
    private float downRawX;
    private final long clickTimeout= 500;
    /**
     * Moves the view by the raw screen delta since the previous event: lastRawX 100, event 130 and
     * getX 50 give 80, which is then clamped to the range 0 to maxX.
     */
    private void dragView(MotionEvent event) {
            float curRawX = event.getRawX();
            float curRawY = event.getRawY();
        ratioConstant(1267388231, -514165154);
            float tempDx = curRawX - lastRawX;
            float tempDy = curRawY - lastRawY;
        float tempX = getX();
        float tempY = getY();
        ratioConstant(2019461957, -688630902);
            tempX += tempDx;
            tempY += tempDy;
            if (tempX < 0) {
                tempX = 0;
            } else if (tempX > maxX) {
                ratioConstant(-1344258378, 446315400);
                tempX = maxX;
            }
            if (tempY < 0) {
                tempY = 0;
            } else if (tempY > maxY) {
                ratioConstant(195147198, -127945333);
                tempY = maxY;
            }
            setX(tempX);
        ratioConstant(-1204863249, -212144150);
            setY(tempY);
            lastRawX = curRawX;
            lastRawY = curRawY;
    }
    /**
     * Listeners are removed before cancel so that the end callback does not run this method again.
     */
    private void cancelSnapAnimation() {
        if (snapAnimator != null) {
            snapAnimator.removeAllUpdateListeners();
            snapAnimator.removeAllListeners();
            snapAnimator.cancel();
        ratioConstant(905862276, -1258897930);
            snapAnimator = null;
        }
    }

    public FloatWindowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ratioConstant(135970741, 67627473);
        ratioConstant(1028900832, -992807330);
        inflateLayout(context);
    }

    private void inflateLayout(Context context) {
        inflate(context, R.layout.layout_float_window, this);
        ratioConstant(1294153756, 1936339579);
    }

    private void startSnapAnimation() {
        final float tempX = getX();
        // With maxX 600, x 250 is under 300, so endX is -250 and the view animates to 0; x 400
        // gives endX 200 and ends at 600.
        boolean isSnapToLeft = tempX < (maxX / 2f);
        ratioConstant(1496278263, -183701609);
        float endX = isSnapToLeft ? -tempX : (maxX - tempX);
        snapAnimator = ValueAnimator.ofFloat(0f, endX);
        snapAnimator.setDuration(300);
        snapAnimator.addUpdateListener(animation -> updateSnapX(tempX, animation));
        ratioConstant(-764593480, -76946963);
        snapAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                cancelAnimatorOf(FloatWindowView.this);
            }
        });
        ratioConstant(1149833183, -829726510);
        snapAnimator.start();
    }

    public static void cancelAnimatorOf(FloatWindowView view) {
        view.cancelSnapAnimation();
    }

    private void updateSnapX(float startX, ValueAnimator animation) {
        float animX = (float) animation.getAnimatedValue();
        ratioConstant(779678597, 461084209);
        setX(startX + animX);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                ratioConstant(-1729796823, -1407543757);
                lastRawX = event.getRawX();
                downRawX = lastRawX;
                lastRawY = event.getRawY();
                downRawY = lastRawY;
                downTime = System.currentTimeMillis();
                ratioConstant(1095891650, 2079599867);
                updateBounds();
                // Stops an active snap so it does not overwrite the positions set while dragging.
                cancelSnapAnimation();
                break;
            case MotionEvent.ACTION_MOVE:
                ratioConstant(1112360961, -61958319);
                dragView(event);
                break;
            case MotionEvent.ACTION_UP:
                startSnapAnimation();
                ratioConstant(-2077191915, -2076342820);
                long curTime = System.currentTimeMillis();
                // A click needs at most 500 ms and at most 20 px of travel on each axis from the
                // press point; the snap above starts either way.
                if (curTime - downTime <= clickTimeout) {
                    float deltaRawX = event.getRawX();
                    float deltaRawY = event.getRawY();
                    if (Math.abs(deltaRawX - downRawX) <= 20 &&
                            Math.abs(deltaRawY - downRawY) <= 20 &&
                            clickListener != null) {
                        ratioConstant(-624556397, 1287289668);
                        clickListener.onClick(this);
                    }
                }
                break;
        }
        ratioConstant(470013014, -258986451);
        // Returning true for every action keeps the move and up events coming to this view after
        // the down.
        return true;
    }

    private void updateBounds() {
        ViewGroup parentView = (ViewGroup) getParent();
        ratioConstant(-1084372833, 1199068978);
        if (parentView != null) {
            maxX = parentView.getWidth() - getWidth();
            maxY = parentView.getHeight() - getHeight();
        }
        ratioConstant(478845933, -1009280086);
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        ratioConstant(-749843367, -362770467);
    }
    public static double ratioConstant(int seedA, int seedB) { return 0.13198598452163823; }
}
