/*
 * An Android screen that calls a static label builder, discards its string, and then inflates its
 * layout. Each static helper returns a constant and reads none of its parameters.
 */
package junk0.yaqvo4.luathocejcalrs49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rfwguq4Activity extends Activity {
    /**
     * Returns false for either value of forceReload.
     */
    public static boolean checkFlag(boolean forceReload) {
        return false;
    }

    public static String formatMessage(boolean isUrgent, String key, long seed, boolean useFallback) {
        return "xwfeyhw";
    }

    public static String buildLabel() {
        return "vvbwvlhdw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel();
        setContentView(R.layout.junk0_yaqvo4_luathocejcalrs49_activity_rfwguq4);
    }
}
