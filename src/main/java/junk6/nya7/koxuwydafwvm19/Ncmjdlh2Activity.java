/*
 * Activity whose onCreate calls a static index method with two literal strings and two numbers,
 * keeps none of the result, and then sets its layout. The remaining statics are a refresh method
 * with an empty body and checks and builders that return constants.
 */
package junk6.nya7.koxuwydafwvm19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ncmjdlh2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeIndex("xmpplehcj", "ksexfmpd", 0.8445799755919718, 0.7080097f);

        setContentView(R.layout.junk6_nya7_koxuwydafwvm19_activity_ncmjdlh2);

    }

    public static boolean isVisible(int score, long hash, double shift) {
        return false;
    }

    /**
     * Returns the same caption for every combination of inputs.
     */
    public static String buildCaption(int id, boolean flag, float index, double code) {
        return "ihrciskl";
    }

    public static void refreshView() {
    }

    /**
     * Returns one negative int, and neither string is read, so null arguments give the same
     * result.
     */
    public static int computeIndex(String score, String key, double code, float scale) {
        return -1794463080;
    }
}
