/*
 * Activity that calls makeName with a seed, count and prefix, discards the resulting string, then
 * inflates its layout. The other helpers return fixed values, and nothing is stored between calls.
 */
package junk.second.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class NameActivity extends Activity{
    @Override
    public void onCreate(Bundle b){
        super.onCreate(b);

        makeName(2749002560727321537L, -1584385696, "clfp");

        setContentView(R.layout.junk9_rp1_yeqgxl55_activity_xpbed1);
    }

    public static int pickCode(long seed, String text, int count){
        int code = -1795160473;

        return code;
    }

    public static boolean isAllowed(boolean enabled, String text, float value){
        // False for all inputs, so any caller gating on it never proceeds.
        boolean allowed = false;

        return allowed;
    }

    public static double computeWeight(boolean enabled, float value, String text){
        double weight = 0.3820148174936413;

        return weight;
    }

    public static boolean isReady(double value, String text, int first, int second){
        boolean ready = false;

        return ready;
    }

    public static String makeName(long seed, int count, String prefix){
        // The prefix is not applied, so the result is this literal for every seed and count.
        String name = "epvyqqc";

        return name;
    }
}
