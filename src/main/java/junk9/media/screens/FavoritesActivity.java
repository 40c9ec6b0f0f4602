/*
 * Android screen that calls clearFavorites, whose body is empty, and then inflates its layout; the
 * count and ratio helpers return constants.
 */
package junk9.media.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FavoritesActivity extends Activity {
    public static void clearFavorites(long id, int count) {
    }

    public static long getFavoriteCount() {
        return -6438595687901411984L;
    }

    /**
     * Swapping start and end, or making them equal, gives the same ratio.
     */
    public static double computeFavoriteRatio(long start, long end) {
        return 0.2507343913969192;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearFavorites(4030319689346561805L, 1486160248);

        setContentView(R.layout.junk9_ganbmm9_rmxirrhe100_activity_jxgkkmrfq5);
    }

}
