/*
 * Calls isQuietHour before inflating its layout. isQuietHour and shouldVibrate always return false
 * and the other helpers return fixed numbers, so no parameter, including the id passed from
 * onCreate, changes any result.
 */
package junk2.asegix3.sxxrfhdikkvt43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xlkscb0Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); isQuietHour(7849642586005887467L); setContentView(R.layout.junk2_asegix3_sxxrfhdikkvt43_activity_xlkscb0);
    }
    public static double getSoundVolume() { return 0.3465094171872948; }
    public static boolean isQuietHour(long id) { return false; }
    public static boolean shouldVibrate(int score, double score2, float ratio) { return false; }
    public static long computeQuietOffset(long id, float ratio) { return 2761075733162974295L; }
}
