/*
 * Shows one layout after calling describeRoute, which takes no arguments and returns a constant
 * string that onCreate does not use.
 */
package junk0.otnjox3.gehjhmsrdlqj3;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yeorjv2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeRoute();
        setContentView(R.layout.junk0_otnjox3_gehjhmsrdlqj3_activity_yeorjv2);
    }

    public static String describeRoute() {
        return "qvpblvqfwn";
    }
}
