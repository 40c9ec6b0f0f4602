/*
 * Activity that inflates its layout and then calls stampTime; its static helpers return constants
 * or do nothing, so they read no clock and keep no state between calls.
 */
package junk5.nmptvn7.edbvjaxxs79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vkgoyx3Activity extends Activity {

    /**
     * Returns a fixed negative long rather than any current time.
     */
    public static long stampTime(float average, boolean flag) {
        return -7254739963980869155L;
    }

    /**
     * Returns false for every flag and index.
     */
    public static boolean isEnabledFor(boolean flag, int index) {
        return false;
    }

    public static java.lang.String labelText() {
        return "mjna";
    }

    /**
     * Empty body; start and compare are never compared.
     */
    public static void applyDelay(long start, long compare, int index, float average) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_nmptvn7_edbvjaxxs79_activity_vkgoyx3);
        stampTime(0.6033465F, true);
    }
}
