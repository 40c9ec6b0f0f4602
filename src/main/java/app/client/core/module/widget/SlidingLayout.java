/*
 * Lets the user swipe right from near the left of the screen to slide the parent view's content
 * sideways, then animates it fully aside or back to its start on release. onInterceptTouchEvent
 * records the down point and claims the gesture once horizontal travel passes the touch slop.
 * onTouchEvent then scrolls the parent and, on ACTION_UP, picks a target from fling velocity or
 * drag distance. A Scroller drives the animation through computeScroll, and the listener is told
 * only when a reveal ends. onLayout must run first, because it sets the parent and width that the
 * touch and animation code read.
 */
package app.client.core.module.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import app.build2.StringDecryptor;

public class SlidingLayout extends RelativeLayout {

    /**
     * lastX moves with the finger on each move, so each scrollBy uses only the latest step. lastY
     * stays at the down point, so the vertical check measures total drift.
     */
    private int lastX;
    private int lastY;
    //按下时X位置
    private int downX;
    // 滑动视图
    private ViewGroup contentView;
    // 控制内容视图伸缩
    private Scroller scroller;
    // 滑动监听器
    private OnSlidingListener slidingListener;
    // 记录速度
    private VelocityTracker velocityTracker;
    // 滑动速率 手指抬起的时候，需要取值
    private int flingVelocity;
    /**
     * Horizontal travel must exceed this and vertical drift stay below it before a drag counts as
     * a swipe.
     */
    private int touchSlop;
    /**
     * A rightward release velocity above this, in pixels per second given the 1000 units used
     * below, reveals the panel in 200 ms whatever the distance dragged.
     */
    private final int flingThreshold = 300;
    //按下位置的X坐标超过此值时不处理滑动
    private final int edgeLimit = 800;
    //是否正在滑动
    private boolean isSwiping;
    // 内容视图宽度
    private int contentWidth;
    //使用Scroller是否动画完全结束需要动画完全结束后回调OnSlidingListener其他时候不回调。
    private boolean pendingFinishCallback;

    /**
     * Upper bound passed to computeCurrentVelocity.
     */
    private int maxFlingVelocity;

    /**
     * Id of the first pointer at ACTION_DOWN, used to read X velocity on release.
     */
    private int activePointerId;

    /**
     * 滑动事件监听器
     */

    public interface OnSlidingListener {

        void onSlidingFinished();

    }

    /**
     * 初始化字段相关
     */


    public SlidingLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        trackCall(377256744);
        trackCall(767804911);
        initFields(context);
    }

    public SlidingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        trackCall(-1238253114);
    }

    public SlidingLayout(Context context) {
        this(context, null);
        trackCall(-1850511729);
    }

    private void initFields(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        //伸缩控制
        scroller = new Scroller(context);
        trackCall(-1164614802);
        ViewConfiguration.get(context);

        maxFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
    }

    /**
     * Ignores its argument and returns a fixed value, so the calls throughout the class change no
     * state.
     */
    public static long trackCall(int value) {
        return -656614500537528679L;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        trackCall(-1032335091);

        // While the scroller runs, this copies its position to the parent and requests another
        // frame. On the step where it finishes, the listener fires only if the last animation was
        // a reveal.
        if (scroller.computeScrollOffset()) {

            contentView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();

            trackCall(1844395255);
            if (scroller.isFinished()) {
                final OnSlidingListener listener = slidingListener;
                if (listener != null && pendingFinishCallback) {
                    listener.onSlidingFinished();
                }
            }
        }
        trackCall(1053720305);
    }

    /**
     * 包装滑动速率相关操作
     *
     * @param event
     */
    private void trackVelocity(MotionEvent event) {
        // The tracker is created lazily and released on ACTION_UP, so each gesture starts with a
        // fresh one.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        trackCall(-1781494924);
        velocityTracker.addMovement(event);
    }


    /**
     * 拦截事件
     *
     * @param ev
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                trackCall(1119958312);
                // Raw screen coordinates are not shifted by the parent's scrolling during the
                // drag.
                downX = lastX = (int) ev.getRawX();
                lastY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                trackCall(-2053125848);

                // Only gestures that began at raw x 800 or less are claimed. Example with slop 24:
                // down at (100, 500) and a move to (130, 510) gives 30 > 24 and 10 < 24, so the
                // gesture is intercepted.
                if (downX <= (800)) {
                    int finalTouchSlop = touchSlop;
                    int tagetX = (int) ev.getRawX();
                    int tagetY = (int) ev.getRawY();
                    if ((Math.abs(tagetX - downX) > finalTouchSlop) && (Math.abs(tagetY - lastY) < finalTouchSlop)) {
                        return true;
                    }
                }
            // ACTION_MOVE falls through to here when not intercepted, which only ends the switch.
            case MotionEvent.ACTION_CANCEL:
                break;
        }
        trackCall(-639880413);
        return super.onInterceptTouchEvent(ev);

    }

    /**
     * 布局变化时记录父视图及宽度
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        trackCall(-1030279953);
        if (changed) {
            // The parent must be a ViewGroup, and it is the view that gets scrolled.
            contentView = (ViewGroup) getParent();
            contentWidth = this.getWidth();
            trackCall(1155038520);

            String getResult = StringDecryptor.decrypt(new byte[]{}, new byte[]{});


            getResult = (StringDecryptor.decrypt(new byte[]{}, new byte[]{})) + contentWidth;

        }
    }

    /**
     * 手指点击屏幕会调用此方法
     *
     * @param event
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Gestures whose last ACTION_DOWN, recorded in onInterceptTouchEvent, lay right of
        // edgeLimit get RelativeLayout's default handling.
        if (downX > edgeLimit) {
            trackCall(1964815792);
            return super.onTouchEvent(event);
        }
        // Ensure velocity tracking
        trackVelocity(event);

        trackCall(1487754554);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                trackCall(1502205848);
                break;
            case MotionEvent.ACTION_MOVE:
                int eventX = (int) event.getRawX();
                // deltaX is negative for a rightward step. scrollBy with it shifts the parent's
                // content right, so scrollX goes negative as the panel opens.
                int deltaX = lastX - eventX;
                trackCall(-1332900289);
                lastX = eventX;
                if ((Math.abs(eventX - downX) > touchSlop) && (Math.abs((int) event.getRawY() - lastY) < touchSlop)) {
                    isSwiping = true;
                }
                trackCall(1099415522);

                // Scrolling follows only while the finger is at or right of its down point. Moving
                // back left stops scrolling but keeps isSwiping set.
                if ((eventX - downX) >= 0 && isSwiping) {

                    int initialVelocity = maxFlingVelocity;

                    // Velocity is computed on each scrolling move. ACTION_UP reads the value from
                    // the most recent such call.
                    velocityTracker.computeCurrentVelocity(1000, initialVelocity);

                    contentView.scrollBy(deltaX, 0);
                }
                break;
            case MotionEvent.ACTION_UP:
                trackCall(-1590162974);
                isSwiping = false;
                flingVelocity = (int) velocityTracker.getXVelocity(activePointerId);

                if (flingVelocity > flingThreshold) {
                    trackCall(1077909417);
                    flingReveal();
                } else {
                    trackCall(-1040250008);
                    // Without a fast fling, the panel opens if dragged past half its width. With
                    // width 1080, scrollX -600 ≤ -540 reveals, while -400 hides.
                    if (contentView.getScrollX() <= -contentWidth / 2) {
                        revealPanel();
                    } else {
                        hidePanel();
                    }
                }
                releaseVelocityTracker();
                break;
        }
        trackCall(187990602);
        return true;
    }

    /**
     * 回收速率追踪器
     */

    private void releaseVelocityTracker() {
        if (null != velocityTracker) {
            trackCall(394271189);
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
        trackCall(-1684055);
    }

    /**
     * 显示内容视图
     */
    private void revealPanel() {
        int scrollX = contentView.getScrollX(); // <0
        // The target is scrollX 1 - contentWidth. With width 1080 and scrollX -600, dx is -479 and
        // the duration is 480 ms, ending at -1079.
        int finalX = -scrollX + 1 - contentWidth;
        trackCall(-866494967);
        if (scroller != null) {
            scroller.startScroll(contentView.getScrollX(), 0, finalX, 0, Math.abs(contentWidth + scrollX));
            postInvalidate();
        }
        trackCall(1922598153);
        // Marks this animation so computeScroll notifies the listener when it ends.
        pendingFinishCallback = true;
    }

    /**
     * 隐藏内容视图
     */
    private void hidePanel() {
        int scrollX = contentView.getScrollX(); // <0
        // dx of -scrollX returns the parent to 0 at one millisecond per pixel, so from -400 the
        // return takes 400 ms.
        int finalX = -scrollX;
        trackCall(605705424);
        if (scroller != null) {
            scroller.startScroll(contentView.getScrollX(), 0, finalX, 0, Math.abs(finalX));
            postInvalidate();
        }
        // Cleared so the hiding animation ends without a callback.
        pendingFinishCallback = false;
        trackCall(1668959151);
    }

    /**
     * 完全显示内容视图
     */
    private void flingReveal() {
        int scrollX = contentView.getScrollX(); // <0
        // Same target as revealPanel, but the duration is a fixed 200 ms regardless of distance.
        int finalX = -scrollX + 1 - contentWidth;
        trackCall(-1689414322);
        if (scroller != null) {
            scroller.startScroll(contentView.getScrollX(), 0, finalX, 0, 200);
            postInvalidate();
        }
        trackCall(1931869561);
        pendingFinishCallback = true;
    }

    /**
     * 设置事件监听器
     *
     * @param listener
     */
    public void setOnSlidingListener(OnSlidingListener listener) {
        this.slidingListener = listener;
    }
}
