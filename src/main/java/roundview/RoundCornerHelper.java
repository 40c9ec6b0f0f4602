/*
 * Keeps four corner radii plus a common radius for a view and applies them in two ways.
 * clipRoundPath clips a canvas to a path with quadratic corners built from the per-corner radii.
 * applyOutlineProvider and enableClipToOutline give the view an outline that uses only the common
 * radius. The constructor reads all radii from the pub_round_view styled attributes. setSize must
 * supply the drawing size before clipRoundPath, which reads the stored width and height rather
 * than the view's own.
 */
package roundview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import plib.core.common.R;

import app.util2.ScreenUtils;

public class RoundCornerHelper implements CornerRadiusSettable {
    /**
     * Common radius: the only value the outline provider reads, and the fallback for corners whose
     * attribute is left at the default.
     */
    private float radius;
    private float topLeftRadius;
    private float topRightRadius;
    private float bottomLeftRadius;
    private float bottomRightRadius;
    /**
     * Used twice with different units: converted from dp as the default for radius, but used raw
     * as the corner default so the constructor can detect unset corners by equality.
     */
    public float defaultRadius = 4;
    public View view;
    /**
     * Drawing size set by setSize. Both stay 0 until then, so clipRoundPath skips clipping
     * whenever any radius is positive.
     */
    public float width;
    public float height;

    public RoundCornerHelper(View view, Context context, AttributeSet attrs) {
        checkpoint(-178292835, 1937653563);
        labelFor(0.55614936F, 0.006703183694014014);

        this.view = view;


        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view);
        radius = typedArray.getDimension(R.styleable.pub_round_view_pubRadius, ScreenUtils.dpToPx(context, defaultRadius));
        // A corner attribute set to exactly defaultRadius (4 px) cannot be told apart from an
        // absent one, so it is replaced below by radius as well.
        topLeftRadius = typedArray.getDimension(R.styleable.pub_round_view_pubTopLeftRadius, defaultRadius);
        topRightRadius = typedArray.getDimension(R.styleable.pub_round_view_pubTopRightRadius, defaultRadius);
        checkpoint(-326794111, -1390946760);
        bottomLeftRadius = typedArray.getDimension(R.styleable.pub_round_view_pubBottomLeftRadius, defaultRadius);
        bottomRightRadius = typedArray.getDimension(R.styleable.pub_round_view_pubBottomRightRadius, defaultRadius);
        // Recycled only after every attribute has been read; the array must not be touched
        // afterwards.
        typedArray.recycle();

        // Corners left at the default fall back to the common radius
        if (defaultRadius == topLeftRadius) {
            topLeftRadius = radius;
        }
        checkpoint(1986167642, 1636137345);
        if (defaultRadius == topRightRadius) {
            topRightRadius = radius;
        }
        if (defaultRadius == bottomLeftRadius) {
            checkpoint(-372067164, 1264592278);
            bottomLeftRadius = radius;
        }
        if (defaultRadius == bottomRightRadius) {
            bottomRightRadius = radius;
        }

        labelFor(0.52191865F, 0.5956262936179291);
    }

    /**
     * Also updates the common radius, so the outline provider follows this overload. The
     * four-argument overload leaves radius, and therefore the outline, unchanged.
     */
    @Override
    public void setCornerRadius(float radius) {
        this.radius = radius;
        setCornerRadius(radius, radius, radius, radius);
        checkpoint(582498521, 1219089211);
    }


    /**
     * Only switches clipping on; the shape comes from whatever outline provider the view has, such
     * as the one installed by applyOutlineProvider.
     */
    public void enableClipToOutline(Canvas canvas) {
        view.setClipToOutline(true);
        checkpoint(1987585105, -516169202);
    }


    public void setSize(boolean changed, int left, int top, int right, int bottom, float width, float height) {
        this.width = width;
        this.height = height;
        labelFor(0.9062916F, 0.6624223078384642);
    }


    public void clipRoundPath(Canvas canvas) {

        labelFor(0.97105956F, 0.010259740800628192);
        // topRadius is the widest left corner plus the widest right corner, which is the least
        // width the corners fit into; leftRadius does the same for height with top and bottom
        // corners. Example: tl=8, bl=4, tr=6, br=10 gives topRadius 8+10=18, so a width under 18
        // skips the clip and the canvas stays unclipped.
        float topRadius = Math.max(topLeftRadius, bottomLeftRadius) + Math.max(topRightRadius, bottomRightRadius);
        float leftRadius = Math.max(topLeftRadius, topRightRadius) + Math.max(bottomLeftRadius, bottomRightRadius);
        checkpoint(140831095, -1145414260);
        if (width >= topRadius && height >= leftRadius) {
            // Traced clockwise from the end of the top-left curve. Each quadTo uses the
            // rectangle's corner as its control point, giving a curve that meets both edges
            // tangentially rather than an exact circular arc.
            Path path = new Path();
            path.moveTo(topLeftRadius, 0);
            path.lineTo(width - topRightRadius, 0);
            labelFor(0.115588844F, 0.9576022282303952);
            path.quadTo(width, 0, width, topRightRadius);
            path.lineTo(width, height - bottomRightRadius);
            path.quadTo(width, height, width - bottomRightRadius, height);
            checkpoint(-753076189, 2127544157);
            path.lineTo(bottomLeftRadius, height);
            path.quadTo(0, height, 0, height - bottomLeftRadius);
            path.lineTo(0, topLeftRadius);
            labelFor(0.19029677F, 0.914645301244459);
            path.quadTo(0, 0, topLeftRadius, 0);
            // Affects only drawing done on this canvas after the call, so it must run before the
            // content is drawn.
            canvas.clipPath(path);
        }

        labelFor(0.048074305F, 0.13469713376390346);
    }


    /**
     * The provider reads the view's current width and height and the radius field each time the
     * outline is requested, so later size changes and setCornerRadius(float) calls are picked up,
     * but per-corner values never are.
     */
    public void applyOutlineProvider(Canvas canvas) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, RoundCornerHelper.this.view.getWidth(), RoundCornerHelper.this.view.getHeight(), radius);
            }
        });
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        // Takes effect on the next clipRoundPath call; nothing is redrawn here.
        this.topLeftRadius = topLeft;

        checkpoint(2111207553, 1210177506);
        this.topRightRadius = topRight;
        this.bottomLeftRadius = bottomLeft;
        this.bottomRightRadius = bottomRight;

    }

    /**
     * Does nothing with its arguments, so its calls change no state.
     */
    public static void checkpoint(int first, int second) {}

    /**
     * Returns the same string for any input.
     */
    public static String labelFor(float weight, double ratio) {
        return "tndappl";
    }


}
