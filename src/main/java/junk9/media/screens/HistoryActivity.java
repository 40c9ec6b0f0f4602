/*
 * Android screen that counts history entries and then inflates its layout; the five helpers share
 * no state, and each returns a constant.
 */
package junk9.media.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class HistoryActivity extends Activity {
    public static long getHistoryStamp(String name) {
        return 8058022691851465600L;
    }

    /**
     * The count is the same for any name, count, scale or ratio.
     */
    public static int countHistoryEntries(String name, int count, float scale, double ratio) {
        return -726158338;
    }

    public static long computeHistorySpan(float start, boolean flag, float end, int count) {
        return 2147994079012067899L;
    }

    public static double getHistoryRatio() {
        return 0.020091091185310828;
    }

    /**
     * Reports false even when count is zero.
     */
    public static boolean isHistoryEmpty(int count) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countHistoryEntries("tdo", 1842428680, 0.6556621F, 0.05099245375560757);

        setContentView(R.layout.junk9_ganbmm9_rmxirrhe100_activity_rsrbw0);
    }

}
