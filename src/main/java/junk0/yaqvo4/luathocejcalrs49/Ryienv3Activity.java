/*
 * An Android screen that, on creation, calls a static timestamp helper with fixed arguments before
 * inflating its layout. All three helpers return constants that do not depend on their inputs.
 */
package junk0.yaqvo4.luathocejcalrs49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ryienv3Activity extends Activity {
    public static String labelFor(String label, boolean enabled, int length) {
        return "snech";
    }

    /**
     * Gives the same long for any index, ratio or flag, so dropping the result in onCreate loses
     * nothing.
     */
    public static long timestampOf(int index, double ratio, boolean forceReload) {
        return 7549347482463576488L;
    }

    public static double measureRatio(double ratio, String tag, long timeout) {
        return 0.1691856367348501;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timestampOf(1048651344, 0.1663082728549422, false);
        setContentView(R.layout.junk0_yaqvo4_luathocejcalrs49_activity_ryienv3);
    }
}
