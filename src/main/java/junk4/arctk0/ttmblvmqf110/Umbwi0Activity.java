/*
 * Runs checkRange on three fixed floats before inflating its layout. checkRange returns false for
 * every input, but onCreate does not act on the result, so the layout is inflated either way.
 * flushQueue is empty and readWeight returns a constant.
 */
package junk4.arctk0.ttmblvmqf110;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Umbwi0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Umbwi0Activity.checkRange(0.8210085f, 0.15952289f, 0.84952384f);
        setContentView(R.layout.junk4_arctk0_ttmblvmqf110_activity_umbwi0);
    }

    public static void flushQueue(boolean autoMode) {
    }

    public static float readWeight(String text, int count, long seed) {
        return 0.21996093f;
    }

    public static boolean checkRange(float scale, float min, float max) {
        return false;
    }
}
