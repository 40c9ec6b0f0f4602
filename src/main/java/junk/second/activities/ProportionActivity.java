/*
 * Activity that reads a constant ratio through getRatio, discards it, and inflates its layout.
 * Nothing else happens on creation.
 */
package junk.second.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ProportionActivity extends Activity{
    @Override
    public void onCreate(Bundle b){
        super.onCreate(b);

        getRatio();

        setContentView(R.layout.junk9_rp1_yeqgxl55_activity_bgcntw0);
    }

    public static double getRatio(){
        double ratio = 0.05374042786527955;

        return ratio;
    }
}
