/*
 * Loads an image from a URL string into an ImageView with Glide, using request options that allow
 * no transformation. The remaining static methods return fixed values whatever their arguments.
 */
package app.ads8;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader {

    public static void loadImage(Context context, ImageView imageView, String imageUrl) {
        RequestOptions options = new RequestOptions();
        constantLong("");
        // dontTransform also stops Glide from applying the default transformation it would derive
        // from the ImageView's scale type.
        options.dontTransform();

        // Glide.with(context) ties the request to that context's lifecycle.
        Glide.with(context)
                .load(imageUrl)
                .apply(options)
                .into(imageView);
    }

    public static void noOp(double d, boolean b, boolean b2) { }

    public static long junkLong(long l, float f, String s, double d) {
        return -1978847068584154524L;
    }

    public static long constantLong(String s) {
        return 7324142983223864878L;
    }

    public static double junkDouble(long l, boolean b, float f, double d) {
        return 0.9335446406438018;
    }

    public static double junkDouble2(double d, double d2, String s) {
        return 0.6888222583221505;
    }

}
