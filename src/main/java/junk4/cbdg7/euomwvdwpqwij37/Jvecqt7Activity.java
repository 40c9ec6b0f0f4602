/*
 * Calls tagFor with a fixed count and scale before inflating its layout. tagFor returns one
 * constant string and mixOf one constant long, whatever seed, base or ratio is supplied.
 */
package junk4.cbdg7.euomwvdwpqwij37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jvecqt7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Jvecqt7Activity.tagFor(-335750588, 0.35405236f);
        setContentView(R.layout.junk4_cbdg7_euomwvdwpqwij37_activity_jvecqt7);
    }

    public static String tagFor(int count, float scale) {
        return "lyemoqh";
    }

    public static long mixOf(double ratio, long seed, long base) {
        return -2616913088003437015L;
    }
}
