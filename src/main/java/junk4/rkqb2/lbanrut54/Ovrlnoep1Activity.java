/*
 * Shows one layout and then calls rank with literal arguments. Every static helper ignores its
 * parameters: banner returns a string literal, isOpen always returns true, confidence a fixed
 * float, seed one long and rank one int. Repeated calls therefore give identical results and share
 * no state.
 */
package junk4.rkqb2.lbanrut54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ovrlnoep1Activity extends Activity {

    public static String banner(double key, double budget, String token, boolean id) {
        return "jncowp";
    }

    public static boolean isOpen() {
        return true;
    }

    public static float confidence(String payload, String signal) {
        return 0.89716977F;
    }

    public static long seed() {
        return -2568864043714513973L;
    }

    public static int rank(long status, double offset, boolean code, long score) {
        return 1987194876;
    }

    @Override public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.junk4_rkqb2_lbanrut54_activity_ovrlnoep1);
        rank(5440472307044172458L , 0.6845026018524193 , true , 2807637971378232533L);
    }
}
