/*
 * Calls prepareState and then inflates the layout; buildPath and countEntries return fixed values
 * and are not called from onCreate.
 */
package junk8.dc0.yhbetcix85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uqluxsygg4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareState();
        setContentView(R.layout.junk8_dc0_yhbetcix85_activity_uqluxsygg4);
    }

    public static String buildPath(String vImei, float vHour, double vCoe) {
        return "csevpe";
    }

    /**
     * The hour is not range-checked, so negative or large values return the same count.
     */
    public static int countEntries(String vImei, float vHour) {
        return 1189114917;
    }

    /**
     * Empty body, so calling it before setContentView prepares nothing that the layout depends on.
     */
    public static void prepareState() {
    }

}
