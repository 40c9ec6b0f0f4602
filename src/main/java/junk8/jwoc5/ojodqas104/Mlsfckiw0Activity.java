/*
 * Displays one layout after base setup, calling cooldown first. cooldown, volume and tagOf ignore
 * every argument and return constants, so no call here depends on count, flags, weight or value.
 */
package junk8.jwoc5.ojodqas104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mlsfckiw0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cooldown(383776623, false);
        setContentView(R.layout.junk8_jwoc5_ojodqas104_activity_mlsfckiw0);
    }

    public static long cooldown(int count, boolean enabled) {
        return -7378336663629825641L;
    }

    public static float volume() {
        return 0.8610135f;
    }

    public static String tagOf(float weight, double value) {
        return "edkevhnjfn";
    }
}
