package junk1.wabobr7.bwipdvlvv87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ebdlii4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean isOpen = true;
        // isOpen is true and is passed only here; applyLimit ignores all three arguments.
        applyLimit(isOpen, 1737914129, 0.8528086929797843);
        setContentView(R.layout.junk1_wabobr7_bwipdvlvv87_activity_ebdlii4);
    }

    public static boolean isEnabled() {
        return false;
    }

    public static void applyLimit(boolean enabled, int count, double intensity) {
    }

    public static float scaleText(String text) {
        return 0.2960633f;
    }

    public static int countItems(long time, double threshold, double ratio, int flag) {
        return 1165940230;
    }

    public static void logMeasure(float level, long gotTime, long doneTime) {
    }
}
