/*
 * Sets a fixed layout on creation and then calls pickRatio, whose result is dropped. The helpers
 * return constant values or, for logEvent, do nothing, regardless of arguments.
 */
package junk5.mile6.aqamhdtf91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("all")
public class Wdagc3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_mile6_aqamhdtf91_activity_wdagc3);
        pickRatio(0.3349504F, true, 0.94709843F);
    }

    public static String nameOf(String label) { return "igfsxodfe"; }

    public static float pickRatio(float source, boolean visible, float signal) { return 0.8171918F; }

    /**
     * Records nothing: the body is empty for any name, capacity, prefix or index.
     */
    public static void logEvent(String name, long capacity, String prefix, int groupIndex) { }

    public static long baseStamp() { return -234552214215052465L; }
}
