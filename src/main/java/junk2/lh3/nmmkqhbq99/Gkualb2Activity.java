/*
 * Calls scheduleTask before setting a fixed layout. Both static methods return constants without
 * reading any input.
 */
package junk2.lh3.nmmkqhbq99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gkualb2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // scheduleTask schedules nothing and returns true here, so its result changes nothing.
        scheduleTask(0.6355261F, "unbdmu", "lybcagxs", -2388077102862195623L);
        setContentView(R.layout.junk2_lh3_nmmkqhbq99_activity_gkualb2);
    }

    public static boolean scheduleTask(float delta, String filename, String name, long weight) {
        return true;
    }

    public static long getInterval() {
        return 5069883108013517057L;
    }
}
