/*
 * Displays a fixed layout after calling clearCache. The class holds no fields, so clearCache and
 * markTime have empty bodies with nothing to clear or record. pickSlot and buildName return
 * constants for any arguments.
 */
package junk8.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CacheActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearCache();
        setContentView(R.layout.junk8_flsm6_drqqhiowig46_activity_vukkearr1);
    }

    public static int pickSlot(int item, double count, float weight) {
        return 1501343773;
    }

    public static void clearCache() {
    }

    public static void markTime(long mark) {
    }

    public static String buildName(float item, long score, long label, float level) {
        return "qnhtlxtcs";
    }
}
