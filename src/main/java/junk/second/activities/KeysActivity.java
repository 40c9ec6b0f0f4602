/*
 * Activity that calls joinKeys with three string literals, drops the int result and inflates its
 * layout. Every non-void helper returns a constant, and notifyChange does nothing.
 */
package junk.second.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class KeysActivity extends Activity{
    @Override
    public void onCreate(Bundle b){
        super.onCreate(b);

        joinKeys("ttnkw", "jwdembv", "tqxllv");

        setContentView(R.layout.junk9_rp1_yeqgxl55_activity_giujxutj4);
    }

    public static int joinKeys(String first, String second, String third){
        // Returns the same int whatever the three strings are, so null or empty keys give this
        // value too.
        int joined = 1471059121;

        return joined;
    }

    public static int hashKey(long key){
        int hash = 1989168326;

        return hash;
    }

    public static void notifyChange(int count, long seed, boolean enabled){}

    public static int resolveCode(boolean enabled, int count, String text){
        int code = 479075737;

        return code;
    }

    public static int mixValue(double first, int count, double second){
        int mixed = -2057134940;

        return mixed;
    }
}
