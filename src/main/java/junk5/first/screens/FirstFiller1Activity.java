/*
 * Activity that inflates one layout in onCreate and then calls resolveCode. The other static
 * helpers are not called here, and each returns a fixed value or does nothing.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FirstFiller1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_aumhrg2_boevlokm80_activity_natjsdv1);
        // The returned int is dropped, and resolveCode does not read the passed code, so this
        // argument has no effect.
        FirstFiller1Activity.resolveCode(2056531811);
    }

    public static int resolveCode(int code) {
        return 1001573275;
    }

    public static long fetchTimestamp(long timestamp, boolean enabled, int count, boolean visible) {
        return 1841872945919387720L;
    }

    /**
     * Empty body, so calling it has no side effect.
     */
    public static void logEvent(String text, int first, int second, float value) {
    }

    public static double getLimit() {
        return 0.4179455957885776d;
    }

    public static float measureLoad(String text, boolean enabled, long timestamp) {
        return 0.3577028f;
    }
}
