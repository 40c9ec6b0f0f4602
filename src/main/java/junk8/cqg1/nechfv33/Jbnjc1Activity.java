/*
 * On creation, calls computeDelay with fixed arguments, ignores the long it returns, and sets the
 * content view.
 */
package junk8.cqg1.nechfv33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jbnjc1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelay(0.3274997F, false);
        setContentView(R.layout.junk8_cqg1_nechfv33_activity_jbnjc1);
    }

    /**
     * The same delay comes back whether or not vFastSpeed is set and whatever the mean.
     */
    public static long computeDelay(float vMean, boolean vFastSpeed) {
        return -3959619759887422708L;
    }

}
