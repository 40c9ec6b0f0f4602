/*
 * Reads sizeLimit, a constant int, and then inflates the layout. The returned value has no
 * influence on what is displayed.
 */
package junk4.arctk0.ttmblvmqf110;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eehpngcaj2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Eehpngcaj2Activity.sizeLimit();
        setContentView(R.layout.junk4_arctk0_ttmblvmqf110_activity_eehpngcaj2);
    }

    public static int sizeLimit() {
        return 806123811;
    }
}
