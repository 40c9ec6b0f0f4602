/*
 * Displays a fixed layout after calling storeValue. The class has no fields, so storeValue keeps
 * nothing, and lookupKey returns the same constant for any tag, age or score, never a stored item.
 */
package junk8.third.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StoreActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeValue("qxsbrmnol", 6536014179625865646L);
        setContentView(R.layout.junk8_fy1_oljrl57_activity_fjnswdmqx4);
    }

    public static long lookupKey(String tag, double age, String score) {
        return -8594911546875322148L;
    }

    public static void storeValue(String tag, long item) {
    }
}
