package junk9.third.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BoundsActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BoundsActivity.updateBounds(0.5150074753353575d, 0.30950079220626614d);
        this.setContentView(R.layout.junk9_psq1_caimlakx105_activity_dcbpbmwb4);
    }

    /**
     * Empty body, so the width and height are not stored and later calls see no change.
     */
    public static void updateBounds(double width, double height) {

    }

    /**
     * The span does not depend on start, end, text or count, so a reversed range or a null text
     * gives the same long.
     */
    public static long computeSpan(double start, double end, String text, int count) {
        return -7197568011770545051L;
    }
}
