package junk9.fourth.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DataActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DataActivity.prepareData();
        this.setContentView(R.layout.junk9_qvmug9_paudoataykslg69_activity_bcvnnr4);
    }

    public static int countItems(double value) {
        return 1067615767;
    }

    /**
     * The body is empty, so the call leaves no state behind and needs no particular order relative
     * to setting the layout.
     */
    public static void prepareData() {

    }

    public static double evaluateScore(String name, float factor) {
        return 0.7109947397973123d;
    }

    public static double sampleGain(boolean flag, int count) {
        return 0.8730198993372456d;
    }
}
