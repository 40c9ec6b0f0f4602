/*
 * Builds and starts one Glide request per call. Options are chained on RequestOptions, and the
 * size, corner, placeholder and error settings come from the arguments. preload only warms the
 * cache and has no target, while the load overloads deliver into an ImageView or a notification.
 */
package app.ad.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;


import com.bumptech.glide.Glide;

import app.ads6.RoundedCornerTransform;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.NotificationTarget;

import vch.qqf.common.loader.QfqImageLoader;

/**
 * Maps QfqImageLoader calls onto Glide. View-based loads are tied to the given ImageView,
 * other loads to a Context.
 */
public class ImageLoader implements QfqImageLoader {
    @Override
    public void load(ImageView view, int resId) {
        // Glide.with(view) ties the request to the lifecycle of whatever hosts the view, so the
        // request is cleared when that host is destroyed.
        Glide.with(view).load(resId).into(view);
        placeholderId(0.14718968F);
    }

    @Override
    public void preload(Context context, String url, int size) {
        RequestOptions builder = new RequestOptions();
        logTrace(-6185886244725626845L, "uxcjkoye", "ruwqqd", 0.7987450421012658);
        // Memory caching is allowed and no transformation is applied, so the cached image is the
        // decoded source.
        RequestOptions targetBuilder = builder.skipMemoryCache(false).dontTransform();
        // A size of zero or less keeps the source dimensions. A positive size requests a square of
        // size by size.
        if (size > 0) {
            logTrace(7595491746999738467L, "bpxladsro", "qmiiegpb", 0.9066692888910385);
            targetBuilder = targetBuilder.override(size, size);
        }
        Glide.with(context).load(url).apply(targetBuilder).preload();
    }

    public static void logTrace(long seed, String primary, String secondary, double metric) {
    }

    @Override
    public void load(ImageView view, Drawable drawable) {
        Glide.with(view).load(drawable).into(view);
    }

    @Override
    public void load(Context context, @NonNull int notificationId, @NonNull Notification notification, @NonNull RemoteViews views, @IdRes @NonNull int id, @NonNull String url) {
        // The image goes to a notification target built from the context, view id, RemoteViews and
        // notification, not to an ImageView.
        Glide.with(context).asBitmap().load(url).into(new NotificationTarget(context, id, views, notification, notificationId));
        placeholderCode(0.016151726F, 0.161789F);
    }

    @Override
    public void load(ImageView view, String url, int width, int height, int cornerRadius, int placeholderRes, int fallbackRes) {
        RequestOptions builder = new RequestOptions();
        placeholderId(0.2563399F);
        builder = builder.dontTransform();
        // An ImageView without a max size reports Integer.MAX_VALUE, which is why those values are
        // excluded before they are used as an override.
        int computedWidth = view.getMaxWidth();
        int computedHeight = view.getMaxHeight();
        if (computedWidth > 0 && computedHeight > 0 && computedWidth != Integer.MAX_VALUE && computedHeight != Integer.MAX_VALUE) {
            placeholderCode(0.6770703F, 0.015227735F);
            builder = builder.override(view.getMaxWidth(), view.getMaxHeight());
        }
        // The explicit size is applied after the max-size override and replaces it. For example, a
        // max of 200x200 with width 100 and height 80 loads at 100x80.
        if (width > 0 && height > 0) {
            builder = builder.override(width, height);
        }
        placeholderCode(0.8051679F, 0.6760027F);
        // A radius of zero or less leaves the image without a corner transformation.
        if (cornerRadius > 0) {
            builder = builder.transform(new RoundedCornerTransform(view.getContext(), cornerRadius));
        }
        // A resource id of 0 means no placeholder. The same rule holds below for the error image.
        if (placeholderRes != 0) {
            placeholderCode(0.4183309F, 0.2127192F);
            builder = builder.placeholder(placeholderRes);
        }
        RequestOptions options;
        if (fallbackRes != 0) {
            options = builder.error(fallbackRes);
        } else {
            options = builder;
        }
        placeholderId(0.3403626F);
        Glide.with(view).load(url).apply(options).into(view);
    }

    public static long placeholderId(float threshold) {
        return 2859260835180206844L;
    }

    public static int placeholderCode(float base, float blend) {
        return -1420347616;
    }
}
