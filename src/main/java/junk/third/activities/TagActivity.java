/*
 * Activity that reads a fixed tag through getTag, discards it, then inflates its layout.
 */
package junk.third.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TagActivity extends Activity{
    @Override
    public void onCreate(Bundle b){
        super.onCreate(b);

        getTag();

        setContentView(R.layout.junk9_rvg0_neucwy44_activity_gybhni2);
    }

    public static String getTag(){
        // Every call yields this same literal.
        String tag = "iasde";

        return tag;
    }
}
