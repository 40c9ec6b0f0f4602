/*
 * Displays a single fixed layout on creation. The static helpers keep no state, and each returns a
 * constant whatever its arguments. So the buildLabel call in onCreate leaves nothing behind and
 * cannot change what appears.
 */
package junk8.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LabelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(819670827955885462L, 0.5507922793718162);
        setContentView(R.layout.junk8_dw1_ymgdmako58_activity_itpyurvv0);
    }

    public static long mixSeed(long row) {
        return 4870693146313101275L;
    }

    public static float measureWeight(String metric, long seed, long row) {
        return 0.38386202f;
    }

    public static String buildLabel(long seed, double level) {
        return "qmutmbf";
    }
}
