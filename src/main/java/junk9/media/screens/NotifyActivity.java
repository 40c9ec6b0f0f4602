/*
 * Android screen that looks up a notification channel and then inflates its layout; the four
 * helpers return fixed values and keep no state.
 */
package junk9.media.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class NotifyActivity extends Activity {
    public static boolean isNotifyEnabled(double ratio, boolean flag, long time) {
        return true;
    }

    public static long getNotifyDelay(int count, String first, String second, int step) {
        return -7771926110136617527L;
    }

    public static double computeNotifyVolume(float scale, int level) {
        return 0.6653612024576;
    }

    /**
     * Gives the same channel string for any pair of names, null included.
     */
    public static String getNotifyChannel(String first, String second) {
        return "gxpexcmrc";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getNotifyChannel("vijl", "ycgag");

        setContentView(R.layout.junk9_ganbmm9_rmxirrhe100_activity_iclvpewls7);
    }

}
