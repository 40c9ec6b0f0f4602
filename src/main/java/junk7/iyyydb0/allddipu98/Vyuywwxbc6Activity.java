/*
 * Activity that calls recordSample before inflating its layout; both helpers have empty bodies, so
 * no sample is stored.
 */
package junk7.iyyydb0.allddipu98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vyuywwxbc6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordSample(0.630611205911322);
        setContentView(R.layout.junk7_iyyydb0_allddipu98_activity_vyuywwxbc6);
    }

    public static void recordSample(double ratio) {
    }

    /**
     * Does nothing, since no samples are kept.
     */
    public static void clearSamples() {
    }
}
