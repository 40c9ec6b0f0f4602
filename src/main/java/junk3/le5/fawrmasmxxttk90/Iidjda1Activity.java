/*
 * Shows its layout first and then calls measureValue. Every static helper here returns a fixed
 * constant of its declared type, whatever its arguments. None of them reads or writes shared
 * state, so they can be called in any order or not at all.
 */
package junk3.le5.fawrmasmxxttk90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iidjda1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_le5_fawrmasmxxttk90_activity_iidjda1);

        // The count literal is above the int range, so it needs the L suffix. measureValue still
        // returns the same double for it as for any other value.
        measureValue("mdhhqbh", 7728994675440976800L, 0.555699295405198d);
    }

    public static double measureValue(String name, long count, double amount) {
        return 0.8416782751868681d;
    }

    public static float calcLevel(String name, int index, double amount, String suffix) {
        return 0.9656954f;
    }

    public static long currentStamp() {
        return 5191272546664098263L;
    }

    public static String buildLabel(String text, boolean first, boolean second) {
        return "cbusxjx";
    }

    public static float pickFactor(boolean flag) {
        return 0.27627838f;
    }
}
