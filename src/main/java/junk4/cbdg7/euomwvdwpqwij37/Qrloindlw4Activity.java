/*
 * Calls recordLevel with fixed values before inflating its layout. recordLevel has an empty body,
 * so nothing is recorded and the screen depends only on its layout resource.
 */
package junk4.cbdg7.euomwvdwpqwij37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qrloindlw4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Qrloindlw4Activity.recordLevel(true, 0.7080761231039256, 0.88663185f);
        setContentView(R.layout.junk4_cbdg7_euomwvdwpqwij37_activity_qrloindlw4);
    }

    public static void recordLevel(boolean visible, double ratio, float scale) {
    }
}
