/*
 * Displays one screen from its layout resource after calling fetchGreeting, which returns the same
 * fixed string each time and keeps no state.
 */
package junk2.hxgk6.xsdlqafnnbxx84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ytqam3Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {

            super.onCreate(savedInstanceState);
            fetchGreeting();
            setContentView(R.layout.junk2_hxgk6_xsdlqafnnbxx84_activity_ytqam3);
    }

    public static String fetchGreeting() {
        return "nlea";
    }

}
