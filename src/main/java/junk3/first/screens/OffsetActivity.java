/*
 * Shows a single screen whose onCreate calls computeOffset before inflating the layout and ignores
 * the returned long. The static helpers return fixed strings, a fixed long or true, independent of
 * their parameters.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class OffsetActivity extends Activity {

    public static java.lang.String getTitle(int offset) {
        return "xgjlcrlxq";
    }

    public static long computeOffset(double duration, int size, int height, float prev) {
        return 8494494877480092125L;
    }

    /**
     * Returns true for any base and marker.
     */
    public static boolean isReady(double base, java.lang.String marker) {
        return true;
    }

    public static java.lang.String getLabel(float flag, boolean accum, int next) {
        return "rhalpuk";
    }

    @Override
    public void onCreate(Bundle next) {
        super.onCreate(next);
        computeOffset(0.2911822661645428, 152290236, -1244755946, 0.772541F);
        setContentView(R.layout.junk3_tsec2_yxmefqwklpvd72_activity_jogty2);
    }
}
