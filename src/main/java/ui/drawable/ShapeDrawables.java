/*
 * Builds rounded GradientDrawable shapes, gradients and pressed/selected state lists from dp radii
 * and color strings, and clips bitmaps to rounded corners. The factories convert dp to pixels with
 * DensityUtils.dpToPx and parse colors with Color.parseColor, which throws
 * IllegalArgumentException on a string it cannot read. The two state-list builders reuse private
 * helpers, one stroked and one solid, to make their normal and pressed looks. cropToSide masks a
 * bitmap with a rounded rectangle and can then trim one edge by the radius so only one side stays
 * rounded.
 */
package ui.drawable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

import ad.helper.DensityUtils;

public class ShapeDrawables {

    /**
     * Only top-left and top-right get the radius (the array holds x,y pairs clockwise from
     * top-left), so the bottom stays square; a radius of 0 leaves every corner square. BOTTOM_TOP
     * puts color[0] at the bottom.
     */
    public static Drawable verticalGradient(Context context, float radius, int[] color) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        if (radius != 0) {
            int radiusPx = DensityUtils.dpToPx(context, radius);
            gradientDrawable.setCornerRadii(
                    new float[]{radiusPx, radiusPx, radiusPx, radiusPx, 0, 0, 0, 0});
        }
        gradientDrawable.setOrientation(GradientDrawable.Orientation.BOTTOM_TOP);
        gradientDrawable.setColors(color);
        return gradientDrawable;
    }


    /**
     * Unlike verticalGradient, the radius applies to all four corners and colors run from color[0]
     * at the left to the last at the right.
     */
    public static Drawable horizontalGradient(Context context, float radius, int[] color) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        if (radius != 0) {
            int radiusPx = DensityUtils.dpToPx(context, radius);
            gradientDrawable.setCornerRadius(radiusPx);
        }
        gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        gradientDrawable.setColors(color);
        return gradientDrawable;
    }


    /**
     * Both looks share radius, stroke color and stroke width in dp; only the fill color differs
     * between normal and pressed.
     */
    public static Drawable strokedStateDrawable(Context context, float radius, String normal, String pressed, String strokeColor, float strokeWidth) {

        Drawable pressedDrawable = roundedStroked(context, radius, pressed, strokeColor, strokeWidth);
        Drawable normalDrawable = roundedStroked(context, radius, normal, strokeColor, strokeWidth);

        StateListDrawable stateListDrawable = new StateListDrawable();
        // StateListDrawable uses the first entry that matches, so selected and pressed must stay
        // above state_enabled, or an enabled pressed view would show the normal look.
        stateListDrawable.addState(new int[]{android.R.attr.state_selected}, pressedDrawable);
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
        stateListDrawable.addState(new int[]{android.R.attr.state_enabled}, normalDrawable);
        // The empty set matches any state, so it also covers disabled views and has to remain
        // last.
        stateListDrawable.addState(new int[]{}, normalDrawable);
        return stateListDrawable;
    }

    /**
     * Same state order as strokedStateDrawable, built from fill-only shapes with no stroke.
     */
    public static StateListDrawable stateSolid(Context context, float radius, String normal, String pressed) {

        StateListDrawable stateListDrawable = new StateListDrawable();
        Drawable pressedDrawable = roundedSolid(context, radius, pressed);
        Drawable normalDrawable = roundedSolid(context, radius, normal);

        stateListDrawable.addState(new int[]{android.R.attr.state_selected}, pressedDrawable);
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
        stateListDrawable.addState(new int[]{android.R.attr.state_enabled}, normalDrawable);
        stateListDrawable.addState(new int[]{}, normalDrawable);

        return stateListDrawable;
    }


    /**
     * Both radius and widthDp are dp; the stroke width becomes whole pixels through dpToPx before
     * setStroke.
     */
    private static Drawable roundedStroked(Context context, float radius, String normal, String strokeColor, float widthDp) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(DensityUtils.dpToPx(context, radius));
        drawable.setColor(Color.parseColor(normal));
        int width = DensityUtils.dpToPx(context, widthDp);
        drawable.setStroke(width, Color.parseColor(strokeColor));
        return drawable;
    }

    private static Drawable roundedSolid(Context context, float radius, String colorString) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(DensityUtils.dpToPx(context, radius));
        drawable.setColor(Color.parseColor(colorString));
        return drawable;
    }


    /**
     * Unlike the other methods, radius here is in pixels. The rounded rect is drawn first and the
     * bitmap then painted with SRC_IN, so only pixels inside the rounded shape survive. Each side
     * case cuts radius pixels off the opposite edge; e.g. a 100x60 bitmap with radius 10 and LEFT
     * returns the 90x60 region from x=0, keeping only the left corners rounded. radius must be
     * smaller than the trimmed dimension, or createBitmap gets a size of zero or less and throws.
     */
    public static Bitmap cropToSide(Bitmap bitmap, int radius, Side side) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);
        final float roundPx = radius;
        paint.setAntiAlias(true);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, null, rect, paint);
        switch (side) {
            case LEFT:
                return Bitmap.createBitmap(output, 0, 0, bitmap.getWidth() - radius, bitmap.getHeight());
            case RIGHT:
                return Bitmap.createBitmap(output, radius, 0, bitmap.getWidth() - radius, bitmap.getHeight());
            case TOP:
                return Bitmap.createBitmap(output, 0, 0, bitmap.getWidth(), bitmap.getHeight() - radius);
            case BOTTOM:
                return Bitmap.createBitmap(output, 0, radius, bitmap.getWidth(), bitmap.getHeight() - radius);
            default:
                return output;

        }
    }

    /**
     * Public counterpart of roundedSolid: the radius is dp and the fill comes from a parsed color
     * string.
     */
    public static Drawable roundedColor(Context context, float radius, String color) {
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(DensityUtils.dpToPx(context, radius));
        shape.setColor(Color.parseColor(color));
        return shape;
    }

    /**
     * ALL falls to the default branch of cropToSide and returns the whole bitmap with every corner
     * rounded.
     */
    public enum Side {
        LEFT, RIGHT, TOP, BOTTOM, ALL
    }
}
