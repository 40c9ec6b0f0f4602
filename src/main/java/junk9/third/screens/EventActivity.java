package junk9.third.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class EventActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventActivity.dispatchEvent(955623092, -3563018271570320571L, "scfhq");
        this.setContentView(R.layout.junk9_psq1_caimlakx105_activity_rjhab1);
    }

    public static void dispatchEvent(int code, long time, String name) {

    }

    /**
     * Returns the same threshold for any text and base.
     */
    public static float computeThreshold(String text, float base) {
        return 0.31943023F;
    }

    /**
     * Empty body, so a total of zero causes no division.
     */
    public static void trackProgress(int step, double ratio, long current, long total) {

    }

    /**
     * Returns the same ratio for any track and position.
     */
    public static float readRatio(int track, String position) {
        return 0.5593612F;
    }
}
