package junk9.third.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SampleActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SampleActivity.recordSample(4894041666598030212L, 1870717362677953649L, 0.43251765323551417d);
        this.setContentView(R.layout.junk9_psq1_caimlakx105_activity_hovfegl3);
    }

    /**
     * Empty body, so nothing is kept between calls and repeated samples leave no trace.
     */
    public static void recordSample(long first, long second, double value) {

    }
}
