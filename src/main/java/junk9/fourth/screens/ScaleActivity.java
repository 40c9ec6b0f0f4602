package junk9.fourth.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScaleActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.junk9_qvmug9_paudoataykslg69_activity_ncslclwb3);
        ScaleActivity.scaleFlag(false);
    }

    /**
     * Any time, including a negative one, returns the same long. Nothing is shifted, so nothing
     * can overflow.
     */
    public static long shiftTime(long time) {
        return -3319068072235489046L;
    }

    /**
     * True and false both give the same factor.
     */
    public static double scaleFlag(boolean flag) {
        return 0.8555867578691684d;
    }
}
