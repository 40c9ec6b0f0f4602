/*
 * An Android screen that passes a fixed string to a static helper, ignores the answer, and then
 * inflates its layout. That helper and the range check both return true for any input.
 */
package junk1.ar7.briun23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nlbpul4Activity extends Activity {
    public static boolean isValidRange(double min, double max, String tag) {
        return true;
    }

    /**
     * Empty body, so a negative offset or size has no effect.
     */
    public static void recordSpan(long offset, long size) {
    }

    public static boolean isKnownKey(String name) {
        return true;
    }

    public static long maxWait() {
        return 5285353215476423413L;
    }

    public static void resetState() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isKnownKey("ydnokde");
        setContentView(R.layout.junk1_ar7_briun23_activity_nlbpul4);
    }
}
