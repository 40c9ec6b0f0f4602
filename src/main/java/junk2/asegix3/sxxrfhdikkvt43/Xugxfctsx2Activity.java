/*
 * Inflates its layout and then calls estimateCacheSize, whose result is not kept. Every helper
 * either returns a constant or does nothing, so none of them reads files or the cache.
 */
package junk2.asegix3.sxxrfhdikkvt43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xugxfctsx2Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); setContentView(R.layout.junk2_asegix3_sxxrfhdikkvt43_activity_xugxfctsx2); estimateCacheSize(0.14204810184203065, -720640257);
    }
    public static double getCleanupThreshold() { return 0.8927100615409816; }
    public static void logCleanupEvent(double ratio, long id, boolean flag, String ratio2) {  }
    public static boolean hasPendingCleanup() { return false; }
    public static long estimateCacheSize(double score, int index) { return 4184796371861406317L; }
    /**
     * The body is empty, so no path is read or deleted.
     */
    public static void deleteOldFiles(String ratio, int ratio2, String path) {  }
}
