/*
 * Inflates its layout, then calls getHelpVersion and ignores the number. The help helpers all
 * return fixed literals, so computeHelpRatio, measureHelpScale and countHelpTopics give identical
 * output for any input.
 */
package junk2.bpuqio9.dvbodgkop118;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Temijga4Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); setContentView(R.layout.junk2_bpuqio9_dvbodgkop118_activity_temijga4); getHelpVersion();
    }
    public static double computeHelpRatio(double score) { return 0.4395348291475868; }
    public static int getHelpVersion() { return 802735053; }
    public static String getHelpTitle() { return "sgnd"; }
    public static float measureHelpScale(double score, float ratio) { return 0.7225019F; }
    /**
     * Returns the same negative count for every id.
     */
    public static int countHelpTopics(long id) { return -1231025060; }
}
