/*
 * Activity that calls encodeLabel before inflating its layout. Every static helper returns a
 * constant or does nothing, and none reads its inputs.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FirstFiller7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirstFiller7Activity.encodeLabel(true, "qslq", 0.10074586f);
        setContentView(R.layout.junk5_aumhrg2_boevlokm80_activity_fwebddws7);
    }

    /**
     * The text is not transformed, and the same string comes back for any flag, text or scale,
     * including null text.
     */
    public static String encodeLabel(boolean enabled, String text, float scale) {
        return "fknjyjxarf";
    }

    public static float scaleFactor(String text, long timestamp) {
        return 0.74516803f;
    }

    public static void resetValue(float value) {
    }

    /**
     * Returns one fixed int for every key, null included, so all keys get the same value.
     */
    public static int hashKey(String key) {
        return -36411260;
    }
}
