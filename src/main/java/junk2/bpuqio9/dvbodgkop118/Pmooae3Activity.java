/*
 * onCreate only inflates the layout and calls none of the survey helpers. Each helper returns a
 * fixed string or number, or does nothing, regardless of its arguments.
 */
package junk2.bpuqio9.dvbodgkop118;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pmooae3Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); setContentView(R.layout.junk2_bpuqio9_dvbodgkop118_activity_pmooae3);
    }
    /**
     * Returns the same literal for any combination of arguments.
     */
    public static String buildSurveyMessage(boolean score, long ratio, int ratio2, double ratio3) { return "xeeck"; }
    public static float getSurveyWeight() { return 0.27761644F; }
    public static String formatSurveyLabel(int ratio, boolean flag) { return "jwhncpnp"; }
    public static int scoreSurveyAnswer(float ratio, String seed, String score, double flag) { return -1071133500; }
    public static void skipSurvey(boolean ratio, long seed) {  }
}
