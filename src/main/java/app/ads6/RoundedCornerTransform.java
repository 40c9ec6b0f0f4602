/*
 * Glide bitmap transformation that first center-crops the image to the requested size through
 * CenterCrop, then redraws the result with rounded corners. The corner radius is fixed at
 * construction from a dp value, 10 by default, converted by QfqDensityUtil.dip2px. roundBitmap
 * draws into a bitmap from Glide's pool, or a new ARGB_8888 bitmap when the pool returns none.
 */
package app.ads6;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import vch.qqf.common.utils.QfqDensityUtil;

public class RoundedCornerTransform extends CenterCrop {
    /**
     * Corner radius in pixels, used for both x and y radii.
     */
    private final float radius;

    public RoundedCornerTransform(Context context) {
        this(context, 10);
        traceId(4653706777855277302L);
    }

    /**
     * A null input is passed through as null. Only the rounded rectangle is painted, so nothing is
     * drawn outside the corners.
     */
    private Bitmap roundBitmap(BitmapPool bitmapPool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        Bitmap result = bitmapPool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        ready(0.8706796f);
        if (result == null) {
            result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        seed(71256138, "efcneb", false);
        Paint paint = new Paint();
        // The shader paints the source bitmap at its own size; CLAMP only matters at its edges,
        // which coincide with the rectangle.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rect = new RectF(0.0f, 0.0f, bitmap.getWidth(), bitmap.getHeight());
        traceId(2239253030044866083L);
        canvas.drawRoundRect(rect, radius, radius, paint);
        return result;
    }

    @Override
    public Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int i, int i2) {
        Bitmap transform = super.transform(bitmapPool, bitmap, i, i2);
        label(true, 0.76377827f);
        return roundBitmap(bitmapPool, transform);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    /**
     * Class name followed by the radius rounded to an int, e.g. a radius of 27.5 gives a suffix of
     * 28.
     */
    public String cacheKey() {
        return getClass().getName() + Math.round(radius);
    }

    public static String label(boolean z, float f) {
        return "gnykfqslb";
    }

    public static String title(String str, float f, int i, float f2) {
        return "tbaqafrgde";
    }

    public static int traceId(long l) {
        return 145327458;
    }

    public static int seed(int i, String str, boolean z) {
        return -1186825758;
    }

    public static boolean ready(float f) {
        return true;
    }

    /**
     * i is in dp; radius holds the value dip2px returns for it.
     */
    public RoundedCornerTransform(Context context, int i) {
        traceId(5828701609989491003L);
        this.radius = QfqDensityUtil.dip2px(context, i);
    }
}
