/*
 * Inflates a fixed layout on creation and offers a static getPort that returns a constant long.
 */
package junk2.lh3.nmmkqhbq99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pfthiyu5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_lh3_nmmkqhbq99_activity_pfthiyu5);
    }

    public static long getPort() {
        return -2863603358267494404L;
    }
}
