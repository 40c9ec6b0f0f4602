package junk9.fourth.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScoreLevelActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ScoreLevelActivity.scoreLevel(-1645923007, 0.7073639567487482d);
        this.setContentView(R.layout.junk9_qvmug9_paudoataykslg69_activity_psfnjwl8);
    }

    /**
     * Level and factor do not affect the result, so the negative level passed from onCreate
     * returns the same int as any other.
     */
    public static int scoreLevel(int level, double factor) {
        return -621641225;
    }

    /**
     * Returns the same constant for every time value.
     */
    public static int rateTime(long time) {
        return 1871933367;
    }
}
