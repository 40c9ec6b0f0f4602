/*
 * Android screen that calls prepareGallery, an empty method, before inflating its layout; the
 * other four helpers return fixed values that do not depend on their arguments.
 */
package junk9.media.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class GalleryActivity extends Activity {
    public static boolean isGalleryLocked(boolean flag, double ratio) {
        return false;
    }

    public static double getGalleryRatio() {
        return 0.5710998003238094;
    }

    public static int getGalleryColumns() {
        return -566763659;
    }

    /**
     * A width or height of zero causes no division error, since the result does not depend on
     * either value.
     */
    public static double computeThumbnailScale(double scale, boolean flag, int width, int height) {
        return 0.6162590232623927;
    }

    public static void prepareGallery() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareGallery();

        setContentView(R.layout.junk9_ganbmm9_rmxirrhe100_activity_akpuae1);
    }

}
