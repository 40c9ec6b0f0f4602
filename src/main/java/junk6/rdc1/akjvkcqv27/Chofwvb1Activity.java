/*
 * Activity that sets its layout, then passes a fixed delay to a static footer builder and keeps
 * none of the string it returns. Its five static methods share no state, and each returns a
 * literal that does not depend on its input.
 */
package junk6.rdc1.akjvkcqv27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Chofwvb1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_rdc1_akjvkcqv27_activity_chofwvb1);

        double delay = 0.9449238607966306;

        buildFooter(delay);

    }

    public static String buildHeader() {
        return "wnyghlibkp";
    }

    /**
     * Returns true for any code and any limit, a null limit included.
     */
    public static boolean isMatch(int code, String limit) {
        return true;
    }

    public static String buildFooter(double limit) {
        return "cepibij";
    }

    public static long computeHandle(long delay) {
        return 3841844545154434310L;
    }

    /**
     * Returns a fixed double, and the offset string may be null without affecting it.
     */
    public static double computeScore(long base, long margin, String offset) {
        return 0.5659773691941608;
    }
}
