/*
 * Activity that calls showPaymentSheet and then inflates its layout; showPaymentSheet has an empty
 * body, so nothing is shown.
 */
package junk5.vxvn1.sroorgq92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Svgriucqt5Activity extends Activity {

    /**
     * Empty body; it makes no UI call.
     */
    public static void showPaymentSheet() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showPaymentSheet();
        setContentView(R.layout.junk5_vxvn1_sroorgq92_activity_svgriucqt5);
    }
}
