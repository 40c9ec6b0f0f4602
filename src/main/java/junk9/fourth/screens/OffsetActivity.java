package junk9.fourth.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class OffsetActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        OffsetActivity.pickOffset(-2268721757308001072L, -516053223);
        this.setContentView(R.layout.junk9_qvmug9_paudoataykslg69_activity_duqncgrb7);
    }

    /**
     * Base and step are never added or multiplied, so extreme values, such as the negative ones
     * passed from onCreate, cannot overflow.
     */
    public static int pickOffset(long base, int step) {
        return 532909816;
    }

    public static double sampleRate() {
        return 0.47418661786515803d;
    }

    public static int fetchLimit() {
        return 1323429339;
    }

    /**
     * Empty body, so a null name is accepted.
     */
    public static void logEntry(String name) {

    }
}
