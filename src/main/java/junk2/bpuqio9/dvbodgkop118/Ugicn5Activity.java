/*
 * Generates a ticket id before inflating its layout. generateTicketId ignores its three arguments
 * and returns one fixed long, so every call yields the same id, and the other helpers likewise
 * return constants.
 */
package junk2.bpuqio9.dvbodgkop118;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ugicn5Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); generateTicketId(-1142472915, -309001109, 8296026477375120725L); setContentView(R.layout.junk2_bpuqio9_dvbodgkop118_activity_ugicn5);
    }
    public static String formatTicketStatus(int score, float ratio, float ratio2, int seed) { return "toiuxhjvt"; }
    public static long generateTicketId(int endMs, int seed, long time) { return 3184904910472843310L; }
    public static float ticketPriorityScore(boolean score, boolean seed, String path) { return 0.7671997F; }
}
