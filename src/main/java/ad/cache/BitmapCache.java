package ad.cache;

import android.graphics.Bitmap;
import android.util.LruCache;

import ad.helper.AdConfig2;

/**
 * Decoded ad images by url, decoded from the downloaded material on first use.
 */
public class BitmapCache {

    private static final BitmapCache INSTANCE = new BitmapCache();
    private final LruCache<String, Bitmap> cache = new LruCache<>(20);

    public static BitmapCache getInstance() {
        return INSTANCE;
    }

    public Bitmap getBitmap(String url) {
        if (url == null) {
            return null;
        }
        Bitmap bitmap = cache.get(url);
        if (bitmap == null) {
            bitmap = AdConfig2.getInstance().loadBitmap(url);
            if (bitmap != null) {
                cache.put(url, bitmap);
            }
        }
        return bitmap;
    }
}
