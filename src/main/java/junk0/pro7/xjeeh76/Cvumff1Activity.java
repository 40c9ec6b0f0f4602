/*
 * Shows a single screen by inflating its layout in onCreate, after calling a static hook whose
 * body does nothing.
 */
package junk0.pro7.xjeeh76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cvumff1Activity extends Activity {

    public static void logEvent(long epoch) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(-277943710416790367L);
        setContentView(R.layout.junk0_pro7_xjeeh76_activity_cvumff1);
    }
}
