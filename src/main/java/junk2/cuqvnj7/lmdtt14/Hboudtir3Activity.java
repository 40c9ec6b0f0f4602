/*
 * Calls checkTrackLimit before inflating its layout. checkTrackLimit returns false for any two
 * longs and name, and getPlaybackSpeed returns one fixed double for every id.
 */
package junk2.cuqvnj7.lmdtt14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hboudtir3Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); checkTrackLimit(8729500034227086333L, -8290549301922398689L, "qnukk"); setContentView(R.layout.junk2_cuqvnj7_lmdtt14_activity_hboudtir3);
    }
    public static boolean checkTrackLimit(long score, long path, String name) { return false; }
    public static double getPlaybackSpeed(int id) { return 0.40792941331974664; }
}
