/*
 * Displays one layout after base setup, calling opacityLevel first and dropping its result.
 * isVisible always yields true and check always yields false, whatever their arguments.
 * showLicense returns at once and margin returns a constant.
 */
package junk8.jwoc5.ojodqas104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Icghyf4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        opacityLevel();
        setContentView(R.layout.junk8_jwoc5_ojodqas104_activity_icghyf4);
    }

    public static boolean isVisible(float value) {
        return true;
    }

    public static boolean check(String text, float value, long time) {
        return false;
    }

    public static void showLicense(int first, String text, int second) {
        return;
    }

    public static double margin() {
        return 0.44210052958504664d;
    }

    public static float opacityLevel() {
        return 0.9455654f;
    }
}
