/*
 * Shows a fixed layout on creation after calling countItems for a result it drops. Each helper
 * ignores its parameters: the predicates return constant booleans, the others fixed numbers, and
 * resetTimer does nothing.
 */
package junk5.kupvbv4.uiladynivw86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("all")
public class Sxijxuhc2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems(0.1433894F, false, true, -479003997464821932L);
        setContentView(R.layout.junk5_kupvbv4_uiladynivw86_activity_sxijxuhc2);
    }

    public static boolean isReady(float x) { return false; }

    public static double weightFor(boolean checked, float content) { return 0.6834678671624854; }

    public static boolean checkLimit(int groupIndex, long size) { return true; }

    public static int countItems(float content, boolean fileName, boolean checked, long size) { return 2065717592; }

    /**
     * The body is empty, so any delay, including zero or a negative value, is accepted and has no
     * effect.
     */
    public static void resetTimer(long delay) { }
}
