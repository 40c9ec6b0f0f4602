package junk9.third.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class GainActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        GainActivity.adjustGain(false, 0.6579593f);
        this.setContentView(R.layout.junk9_psq1_caimlakx105_activity_bfpynv0);
    }

    /**
     * The sign flag is not applied and gain is not read, so the result is one constant.
     */
    public static float adjustGain(boolean sign, float gain) {
        return 0.7907949F;
    }
}
