/*
 * Activity that calls adjustOffset with fixed arguments before setting its content view, ignoring
 * the returned long. The helpers return constants or do nothing.
 */
package junk7.iswg4.wcuxlulgecccwx88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wrcvh2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustOffset(-3159073832570847288L, -2058163080);
        setContentView(R.layout.junk7_iswg4_wcuxlulgecccwx88_activity_wrcvh2);
    }

    /**
     * Returns false on every call; nothing here tracks pending work.
     */
    public static boolean hasPending() {
        return false;
    }

    public static boolean isActive() {
        return false;
    }

    public static void flushQueue(boolean digest, int item) {
    }

    public static long adjustOffset(long item, int offset) {
        return -1533506284960162854L;
    }
}
