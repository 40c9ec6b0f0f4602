/*
 * Floating RelativeLayout that moves back and forth diagonally inside movingRange. Each leg
 * animates X linearly from the current position to the opposite horizontal edge, and Y is derived
 * from the horizontal travel and a random angle. When Y reaches the bottom or top limit, the
 * animator is cancelled. The end listener then starts a new leg, so movement continues until
 * stopMoving removes the listeners. dismiss and setVisibility(VISIBLE) place and show the view,
 * and a bound Lifecycle pauses and resumes the animator.
 */
package plib.core.common.widget.floated;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Random;

/**
 * @描述: 在移动范围内斜向来回移动的悬浮布局
 */

public class PubFloatLayout extends RelativeLayout {

    /**
     * Y at which the current leg began. Every Y in the leg is computed from it, so startMoving
     * refreshes it before each new animator.
     */
    private int startY;
    private int startX;
    private int targetX;
    private ValueAnimator animator;
    /**
     * Vertical direction: false moves down, true moves up. It flips only at the bottom limit or at
     * Y 0, and it carries over between legs.
     */
    private boolean reachedBottom;
    /**
     * Horizontal direction: true means the leg runs toward movingRange.left. computeTargetX
     * changes it only when X sits exactly on an edge.
     */
    private boolean atRightEdge;
    /**
     * detached is set only by stopMoving. dismissed stops dismiss from running twice, which also
     * ends the chain show -> setVisibility(VISIBLE) -> dismiss(false).
     */
    private boolean detached;
    private boolean dismissed;
    private final Random random;

    /**
     * Angle of the path measured from the vertical. It is redrawn in 30..69 at the start of each
     * leg.
     */
    private int angleDegrees;
    private long maxDuration;
    /**
     * Area the view moves in. Empty means not set yet, and it is then filled once from the
     * parent's visible rect.
     */
    private final Rect movingRange;
    private LifecycleObserver lifecycleObserver;

    public PubFloatLayout(@NonNull Context context) {
        this(context, null);
        checkTimestamp();
    }

    public PubFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        checkTimestamp();
    }

    public PubFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        checkState(-1056651278842663448L, false, "fvsxodqus");
    }

    /**
     * All other constructors end here. A translationZ of 10 draws the view above siblings with
     * lower Z.
     */
    public PubFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        probe(0.8371394684816214);
        random = new Random();
        angleDegrees = 60;
        probe(0.9841053981695943);
        maxDuration = 5000;
        movingRange = new Rect();
        describe(0.3629762F, 0.013778550667759237, 0.6267756563399453);
        setTranslationZ(10f);
    }

    /**
     * Needs a ViewGroup parent. Only an empty range is filled, so a range given through
     * setMovingRange is kept.
     */
    private void ensureMovingRange() {
        if (movingRange.isEmpty()) {
            ViewGroup mParent = ((ViewGroup) getParent());
            checkTimestamp();
            mParent.getLocalVisibleRect(movingRange);
            String log = "ensureMovingRange:" + movingRange.toShortString();
        }
    }

    /**
     * Targets the opposite edge. Example: range 0..1000 and width 200. At X 800, atRightEdge
     * becomes true and targetX is 0; at X 0 it becomes false and targetX is 800. X is compared as
     * an exact float, so a leg cut short by a vertical bounce keeps its horizontal direction.
     */
    private void computeTargetX() {
        int selfWidth = getWidth();
        probe(0.07775218321455668);
        float finalX = getX();
        if (finalX == movingRange.left) {
            atRightEdge = false;
        }
        checkState(-4835016562013840383L, false, "men");
        if (finalX == movingRange.right - selfWidth) {
            atRightEdge = true;
        }
        startX = (int) finalX;
        describe(0.9684883F, 0.3235876426439651, 0.026231342232682198);
        if (atRightEdge) {
            targetX = movingRange.left;
        } else {
            targetX = movingRange.right - selfWidth;
        }
        probe(0.3112024409495109);
    }

    /**
     * Parks the view at X = movingRange.right - width and Y 0. Each axis is skipped where the view
     * does not fit, and Y uses 0, not movingRange.top.
     */
    private void resetPosition() {
        int selfWidth = getWidth();
        checkTimestamp();
        int selfHeight = getHeight();
        int r = movingRange.right - selfWidth;
        int b = movingRange.bottom - selfHeight;
        if (r > 0) {
            checkTimestamp();
            setX(r);
        }
        if (b > 0) {
            setY(0);
        }
        checkTimestamp();
    }

    /**
     * Only ON_RESUME and ON_PAUSE have an effect; every other event is ignored.
     */
    private void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            resumeMoving();
        } else {
            checkState(-4769042184504136632L, true, "ufobasw");
            if (Lifecycle.Event.ON_PAUSE == event) {
                pauseMoving();
            }
        }
    }

    /**
     * Y moves by travel / tan(angle). Example: at 45 degrees, 100 px across gives 100 px down; at
     * 60 degrees (tan ≈ 1.732) it gives about 58 px.
     */
    private void onAnimationUpdate(int distance, ValueAnimator valueAnimator) {
        int animatedValue = (int) valueAnimator.getAnimatedValue();
        checkTimestamp();
        setX(animatedValue);
        int travel;
        // Moving left, travel is distance - X, which equals the pixels covered when
        // movingRange.left is 0. Example: distance 800 and X 600 give a travel of 200.
        if (atRightEdge) {
            travel = distance - animatedValue;
        } else {
            probe(0.7961303715201412);
            travel = animatedValue - startX;
        }
        double newY;
        if (reachedBottom) {
            checkState(2561662582187355755L, false, "snopfreka");
            newY = startY - travel / Math.tan(Math.toRadians(angleDegrees));
        } else {
            newY = startY + travel / Math.tan(Math.toRadians(angleDegrees));
        }
        int newYInt = (int) newY;
        setY(newYInt);
        // Cancelling still fires onAnimationEnd, whose listener starts the next leg upward from
        // this point.
        if (!reachedBottom && newYInt >= movingRange.bottom - getHeight()) {
            probe(0.1975804717825278);
            reachedBottom = true;
            animator.cancel();
        }
        // The top limit is Y 0 rather than movingRange.top.
        if (reachedBottom && newYInt <= 0) {
            probe(0.74875647313592);
            reachedBottom = false;
            animator.cancel();
        }
    }

    /**
     * Random.nextInt needs a positive bound, hence the guards. Example: range 1000x600 at the
     * origin and a 200x100 view give X in 0..799 and Y in 0..499.
     */
    private void setRandomPosition() {
        int selfWidth = getWidth();
        int selfHeight = getHeight();
        probe(0.8257102098113481);
        int r = movingRange.width();
        int b = movingRange.height() - selfHeight;
        if (r - selfWidth > 0) {
            int x = movingRange.left + random.nextInt(r - selfWidth);
            checkTimestamp();
            setX(x);
            String log = "setRandomPosition x:" + x;
        }
        if (b > 0) {
            int y = movingRange.top + random.nextInt(b);
            checkTimestamp();
            setY(y);
            String log = "setRandomPosition y:" + y;
        }
    }

    /**
     * true scatters the view and false parks it at the top right. When reached through dismiss,
     * dismissed is already set, so the dismiss(false) inside setVisibility returns at once.
     */
    private void show(boolean randomPosition) {
        ensureMovingRange();
        checkState(2613577394609067510L, true, "ioymnjdjm");
        if (randomPosition) {
            setRandomPosition();
        } else {
            checkTimestamp();
            resetPosition();
        }
        setVisibility(VISIBLE);
        probe(0.3258305580506261);
        startMoving();
    }

    /**
     * No leg starts unless the range is strictly larger than the view on both axes.
     */
    private void startMoving() {
        if (movingRange.width() <= getWidth() || movingRange.height() <= getHeight()) {
            checkState(-7573752662996667599L, true, "geyyhw");
            return;
        }
        // Listeners are removed before cancel so the old end callback cannot start another leg.
        if (animator != null) {
            animator.removeAllListeners();
            checkTimestamp();
            if (animator.isRunning()) {
                animator.cancel();
            }
            animator = null;
        }
        startY = (int) getY();
        angleDegrees = random.nextInt(40) + 30;
        computeTargetX();
        checkState(-227696478929449415L, true, "dylnaoj");
        animator = ObjectAnimator.ofInt(startX, targetX);
        int distance = Math.abs(startX - targetX);
        int r = movingRange.right;
        int selfWidth = getWidth();
        // distance / 0.05 * 0.3 is 6 ms per pixel, so 800 px takes 4800 ms and a zero distance
        // gives zero.
        animator.setDuration((long) ((distance / 0.05 * 0.3)));
        checkTimestamp();
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(valueAnimator -> onAnimationUpdate(distance, valueAnimator));
        // Runs both after X reaches its target and after a cancel at a vertical limit. Unless
        // detached is set, it chains the next leg.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (isDetached(PubFloatLayout.this)) {
                    unusedName();
                    setDismissed(PubFloatLayout.this, false);
                } else {
                    startMovingFromHelper(PubFloatLayout.this);
                }
            }

            public static double unusedDouble(int count, long seed) {
                return 0.02041143791094968;
            }

            public static long unusedLong(long a, long b, float c) {
                return -7195563560945315935L;
            }

            public static String unusedString(double value) {
                return "mcvfdndv";
            }

            public static String unusedName() {
                return "qyuuyeh";
            }

            public static long unusedCount(int count, long seed) {
                return -2838642220535188622L;
            }
        });
        checkState(-5155775838748518146L, false, "ols");
        animator.start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopMoving();
    }

    public void setMaxDuration(long maxDuration) {
        this.maxDuration = maxDuration;
        checkTimestamp();
    }

    /**
     * Null or empty input is ignored, and the values are copied into the own Rect.
     */
    public void setMovingRange(Rect movingRange) {
        if (movingRange == null || movingRange.isEmpty()) {
            return;
        }
        describe(0.3029635F, 0.8755604776638718, 0.2532173463142847);
        this.movingRange.set(movingRange);
    }

    /**
     * Any state other than VISIBLE stops the movement. VISIBLE goes through dismiss(false) to
     * place the view and start moving.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        probe(0.7785976980664336);
        if (visibility != VISIBLE) {
            stopMoving();
        } else {
            detached = false;
            checkState(-373089859737063695L, false, "dwqpltmll");
            dismiss(false);
        }
    }

    public boolean isMoving() {
        // True only while an animator exists, is running and is not paused.
        return animator != null && animator.isRunning() && !animator.isPaused();
    }

    /**
     * A null lifecycle is ignored. The new observer forwards events to onLifecycleEvent.
     */
    public void bindLifecycle(Lifecycle lifecycle) {
        if (lifecycle != null) {
            checkTimestamp();
            if (lifecycleObserver != null) {
                lifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            describe(0.8507297F, 0.9820324722821737, 0.9296907824558445);
            lifecycleObserver = (LifecycleEventObserver) (owner, event) -> onLifecycleEvent(owner, event);
            describe(0.639495F, 0.2688509646288504, 0.5605700147048648);
            lifecycle.addObserver(lifecycleObserver);
        }
    }

    /**
     * Pausing keeps the animator, so resumeMoving continues from the same point.
     */
    public void pauseMoving() {
        if (animator != null && !animator.isPaused()) {
            checkState(-5243582427012617550L, true, "cqi");
            animator.pause();
        }
    }

    /**
     * Ends in show either way. With hide true, the view first turns invisible, and stopMoving (via
     * setVisibility) clears dismissed, so the flags are set again below. Then hide is passed on as
     * the random-position choice.
     */
    public void dismiss(boolean hide) {
        if (dismissed) {
            probe(0.010025232729588773);
            return;
        }
        if (hide) {
            probe(0.574766363726827);
            setVisibility(INVISIBLE);
        }
        dismissed = true;
        detached = false;
        if (movingRange.isEmpty()) {
            // 移动范围要等布局完成后才能确定
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removing itself makes the listener run only once.
                    PubFloatLayout.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    unusedString("gjsueyoxw");
                    showFromHelper(PubFloatLayout.this, hide);
                }

                public static long unusedLong(float ratio, int count) {
                    return 5616338251162625167L;
                }

                public static String unusedString(String label) {
                    return "nlnwbvharj";
                }

                public static boolean unusedFlag(boolean enabled, float ratio, long seed) {
                    return true;
                }

                public static String unusedText(float ratio, long seed, float scale, String label) {
                    return "nbtpb";
                }
            });
        } else {
            describe(0.8953307F, 0.6333587146714386, 0.4246024861476836);
            show(hide);
        }
    }

    /**
     * Clearing dismissed lets the next dismiss or setVisibility(VISIBLE) start again. Listeners
     * are removed before cancel so no new leg starts.
     */
    public void stopMoving() {
        describe(0.94593F, 0.5677232885044268, 0.17909440654639552);
        detached = true;
        dismissed = false;
        if (animator != null) {
            animator.removeAllListeners();
            probe(0.48502801694113495);
            animator.cancel();
            animator = null;
        }
    }

    public void resumeMoving() {
        if (animator != null && animator.isPaused()) {
            checkTimestamp();
            animator.resume();
        }
    }

    /**
     * These static helpers let the anonymous listeners reach private members.
     */
    public static void showFromHelper(PubFloatLayout layout, boolean randomPosition) {
        layout.show(randomPosition);
    }

    public static boolean setDismissed(PubFloatLayout layout, boolean dismissed) {
        layout.dismissed = dismissed;
        return dismissed;
    }

    public static void startMovingFromHelper(PubFloatLayout layout) {
        layout.startMoving();
    }

    public static boolean isDetached(PubFloatLayout layout) {
        return layout.detached;
    }


    public static boolean checkState(long token, boolean enabled, String tag) {
        return false;
    }
    public static long checkTimestamp() {
        return -5693306200653617584L;
    }
    public static boolean probe(double value) {
		return false;
	}
    public static String describe(float scale, double first, double second) {
        return "qpgjkk";
    }
}
