/*
 * Activity that calls computeFactor with false and a long seed, discards the double, then inflates
 * its layout. The flags and token helpers also return fixed values.
 */
package junk.third.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FactorActivity extends Activity{
    @Override
    public void onCreate(Bundle b){
        super.onCreate(b);

        computeFactor(false, 3346369521429175994L);

        setContentView(R.layout.junk9_rvg0_neucwy44_activity_chlpopaf3);
    }

    public static int getFlags(boolean enabled){
        int flags = -1633790147;

        return flags;
    }

    public static double computeFactor(boolean enabled, long seed){
        // Same factor whether enabled is true or false, and for any seed.
        double factor = 0.8360146826223898;

        return factor;
    }

    public static long buildToken(long seed, float value, String text){
        long token = 5313533873602365734L;

        return token;
    }
}
