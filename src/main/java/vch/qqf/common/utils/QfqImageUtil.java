package vch.qqf.common.utils;

import android.widget.ImageView;

import vch.qqf.common.loader.QfqImageLoader;

/**
 * Image loading for the library through the image loader the app hands to init.
 */
public class QfqImageUtil {
    private static volatile QfqImageLoader imageLoader;

    public static void init(QfqImageLoader loader) {
        imageLoader = loader;
    }

    /**
     * Loads url into the view at the given size (0 keeps the view's own), showing placeholderRes
     * while loading and errorRes on failure. Before init nothing can load, so errorRes (or else
     * the placeholder) is shown.
     */
    public static void load(ImageView view, String url, int width, int height, int placeholderRes, int errorRes) {
        if (view == null) {
            return;
        }
        QfqImageLoader loader = imageLoader;
        if (loader == null) {
            int fallback = errorRes != 0 ? errorRes : placeholderRes;
            if (fallback != 0) {
                view.setImageResource(fallback);
            }
            return;
        }
        loader.load(view, url, width, height, 0, placeholderRes, errorRes);
    }
}
