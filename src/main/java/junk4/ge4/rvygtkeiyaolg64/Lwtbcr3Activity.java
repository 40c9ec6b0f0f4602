/*
 * Shows one layout after onCreate calls weight with literal arguments. weight, measure and tag
 * each return a constant and read none of their parameters, so a null seed, alpha or ratio string
 * cannot make them throw.
 */
package junk4.ge4.rvygtkeiyaolg64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lwtbcr3Activity extends Activity {

    public static double weight(String seed, long signal, long rate, float ratio) {
        return 0.6180623398398987;
    }

    public static double measure(boolean flag, String alpha, boolean state) {
        return 0.5004976261886022;
    }

    public static String tag(long rate, String ratio, long key, boolean index) {
        return "glupp";
    }

    @Override public void onCreate(Bundle state) {
        super.onCreate(state);
        weight("auyjt" , -3109471785679909099L , -1212853727245764447L , 0.9846564F);
        setContentView(R.layout.junk4_ge4_rvygtkeiyaolg64_activity_lwtbcr3);
    }
}
