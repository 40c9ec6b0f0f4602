/*
 * Shows a single layout after onCreate calls ratioOf with a constant size. init is empty, while
 * ratioOf, sequence, tokenFor and check each return one literal, so a zero size or a null delta
 * gives the same result as any other input.
 */
package junk4.rkqb2.lbanrut54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Femibe4Activity extends Activity {

    public static void init() {
    }

    public static double ratioOf(long size) {
        return 0.520599924641519;
    }

    public static int sequence(int key, double budget, float hash, String delta) {
        return 1114659988;
    }

    public static String tokenFor(long rate) {
        return "xpwxfhft";
    }

    public static boolean check(double count, float key) {
        return true;
    }

    @Override public void onCreate(Bundle state) {
        super.onCreate(state);
        ratioOf(7286656833875008371L);
        setContentView(R.layout.junk4_rkqb2_lbanrut54_activity_femibe4);
    }
}
