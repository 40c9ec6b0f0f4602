package vch.qqf.common.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

/**
 * Loads images for the library through the app's image engine. Handed in with QfqImageUtil.init.
 */
public interface QfqImageLoader {
    void load(ImageView view, int resId);

    void preload(Context context, String url, int size);

    void load(ImageView view, Drawable drawable);

    void load(Context context, int notificationId, Notification notification, RemoteViews views, int id, String url);

    void load(ImageView view, String url, int width, int height, int cornerRadius, int placeholderRes, int fallbackRes);
}
