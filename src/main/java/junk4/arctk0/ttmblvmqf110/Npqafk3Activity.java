/*
 * Requests formatPair for two fixed doubles before inflating the layout. formatPair returns the
 * same string for any pair, isValid reports true for every input, and clearDraft has an empty
 * body.
 */
package junk4.arctk0.ttmblvmqf110;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Npqafk3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Npqafk3Activity.formatPair(0.7511710600300218, 0.23827555962266755);
        setContentView(R.layout.junk4_arctk0_ttmblvmqf110_activity_npqafk3);
    }

    public static void clearDraft() {
    }

    public static String formatPair(double a, double b) {
        return "huopwfp";
    }

    public static boolean isValid(boolean visible, int count, double ratio) {
        return true;
    }
}
