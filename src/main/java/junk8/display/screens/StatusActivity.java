/*
 * Android screen that fetches a status string and then inflates its layout; the three helpers
 * return fixed values and keep no state.
 */
package junk8.display.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StatusActivity extends Activity {
    public static String describeBadge(int level, boolean active, float scale) {
        return "pylaq";
    }

    /**
     * Both values of dark yield the same code.
     */
    public static int getColorCode(boolean dark) {
        return -1477879264;
    }

    public static String getStatusText() {
        return "ctjdcwwcjy";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStatusText();

        setContentView(R.layout.junk8_lx4_btwvyijfmlje29_activity_pytye0);
    }

}
