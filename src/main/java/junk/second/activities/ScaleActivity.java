/*
 * Activity that reads a fixed scale, ignores it and inflates its layout. isEnabled reports false
 * on every call.
 */
package junk.second.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScaleActivity extends Activity{
    @Override
    public void onCreate(Bundle b){
        super.onCreate(b);

        readScale();

        setContentView(R.layout.junk9_rp1_yeqgxl55_activity_osoesriip6);
    }

    public static float readScale(){
        // A constant between 0 and 1, returned unchanged on each call.
        float scale = 0.59871626f;

        return scale;
    }

    public static boolean isEnabled(){
        boolean enabled = false;

        return enabled;
    }
}
