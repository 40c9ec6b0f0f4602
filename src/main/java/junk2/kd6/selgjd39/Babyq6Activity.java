/*
 * Calls sendPayload before inflating its fixed layout on creation. The other static methods return
 * hard-coded values, or do nothing, and read none of their parameters.
 */
package junk2.kd6.selgjd39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Babyq6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // sendPayload touches no views or fields, so running it before setContentView has the same
        // effect as running it after.
        sendPayload("qcjftcpv", 0.8384431670137822D, 0.57425684F, 0.07056395024023998D);
        setContentView(R.layout.junk2_kd6_selgjd39_activity_babyq6);
    }

    public static int getLevel(boolean verbose, boolean flag, boolean active) {
        return -1250235310;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static boolean isReady(boolean active, int level) {
        return true;
    }

    /**
     * Returns true for every input, including a null id, because no argument is read.
     */
    public static boolean sendPayload(String id, double amount, float scale, double volume) {
        return true;
    }

    public static void applyTheme(String name, float weight, String username) {
    }
}
