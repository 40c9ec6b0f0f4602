/*
 * Calls showFeedbackToast, which has an empty body, before inflating its layout, so nothing is
 * displayed beyond the layout. The other helpers return fixed values and submitFeedback does
 * nothing, so there is no shared state.
 */
package junk2.bpuqio9.dvbodgkop118;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iudehsvp0Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); showFeedbackToast(1306791646, false); setContentView(R.layout.junk2_bpuqio9_dvbodgkop118_activity_iudehsvp0);
    }
    public static String buildFeedbackTag(float ratio, String flag, double seed, float score) { return "hcdvr"; }
    public static double scoreFeedback(long score) { return 0.29479032373680025; }
    public static void submitFeedback() {  }
    public static int getFeedbackCode() { return 504081222; }
    public static void showFeedbackToast(int endMs, boolean endMs1) {  }
}
