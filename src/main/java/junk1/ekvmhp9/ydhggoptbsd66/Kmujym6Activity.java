/*
 * Shows one Android screen, where onCreate calls deriveKey and then inflates its layout. The four
 * static helpers hold no state: clearBuffer is empty, and the others return constants regardless
 * of their arguments.
 */
package junk1.ekvmhp9.ydhggoptbsd66;

import android.app.Activity;
import android.os.Bundle;

public class Kmujym6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveKey(192399287);
        setContentView(cn.talrolor.promotion.R.layout.junk1_ekvmhp9_ydhggoptbsd66_activity_kmujym6);
    }

    public static void clearBuffer() {}

    public static String pickTag(double ratio, boolean flag, int limit, int offset) {
        return "yeufgv";
    }

    public static long computeOffset(String text, int limit, boolean hit, long total) {
        return 1802426380454008876L;
    }

    /**
     * The call from onCreate, deriveKey(192399287), returns 5953539684901090454L, and any other
     * index returns the same value.
     */
    public static long deriveKey(int index) {
        return 5953539684901090454L;
    }
}
