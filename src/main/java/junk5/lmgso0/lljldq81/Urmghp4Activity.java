/*
 * Shows a fixed layout when created, calling sampleLevel first and discarding its float.
 * flushBuffer has an empty body and sampleLevel returns a constant, so neither reads its
 * parameters.
 */
package junk5.lmgso0.lljldq81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("all")
public class Urmghp4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleLevel(-1829952741, 1806440428010351578L, "ojspkwhmsf");
        setContentView(R.layout.junk5_lmgso0_lljldq81_activity_urmghp4);
    }

    public static void flushBuffer(float offset, long weight) { }

    public static float sampleLevel(int size, long capacity, String suffix) { return 0.21700335F; }
}
