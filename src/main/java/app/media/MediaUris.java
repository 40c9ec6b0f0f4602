package app.media;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Media Store Uris 类型判断.
 */
public final class MediaUris {

    private static final int MAX_WIDTH = 512;
    private static final int MAX_HEIGHT = 384;

    private MediaUris() {
    }

    /**
     * 原 {@link android.provider.MediaStore.Video.Media#EXTERNAL_CONTENT_URI} 视频类型Uri判断.
     *
     * @param contentUri 目标uri.
     * @return whether the <code>contentUri</code> is the Video Uri.
     */
    public static boolean isVideoUri(Uri contentUri) {
        return isMediaUri(contentUri) && hasVideoPath(contentUri);
    }

    /**
     * 原  {@link android.provider.MediaStore.Images.Media#EXTERNAL_CONTENT_URI} 图片类型Uri判断.
     *
     * @param contentUri 目标 uri.
     * @return whether the <code>contentUri</code> is the Image Uri.
     */
    public static boolean isImageUri(Uri contentUri) {
        // Every media URI without a video segment counts, including audio or file URIs.
        return isMediaUri(contentUri) && !hasVideoPath(contentUri);
    }

    private static boolean hasVideoPath(Uri contentUri) {
        return contentUri.getPathSegments().contains("video");
    }

    public static boolean isMediaUri(Uri contentUri) {
        return contentUri != null &&
                ContentResolver.SCHEME_CONTENT.equals(contentUri.getScheme()) &&
                MediaStore.AUTHORITY.equals(contentUri.getAuthority());
    }


    /**
     * Integer.MIN_VALUE for either side is rejected. Then the larger side is checked against
     * MAX_WIDTH and h against MAX_HEIGHT. Example: 500x300 passes; 300x400 fails on height.
     */
    public static boolean withinLimits(int w, int h) {

        if (w == Integer.MIN_VALUE || h == Integer.MIN_VALUE) {
            return false;
        } else {
            int larger = Math.max(w, h);
            if (larger <= MAX_WIDTH) {
                return h <= MAX_HEIGHT;
            } else {
                return false;
            }
        }
    }
}
