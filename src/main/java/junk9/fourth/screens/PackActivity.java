package junk9.fourth.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PackActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PackActivity.packValue(0.9549489f, -1425690283, false, -1534925057);
        this.setContentView(R.layout.junk9_qvmug9_paudoataykslg69_activity_smnfddc2);
    }

    /**
     * Returns one long for every factor, count, flag and limit. Negative counts and limits, like
     * those passed from onCreate, need no special handling.
     */
    public static long packValue(float factor, int count, boolean flag, int limit)
    {
        return 6954702565929930222L;
    }

    public static String formatEntry(float factor, String text, int count)
    {
        return "ubbgqdnv";
    }

    public static String defaultName(){

        return "bblugxui";
    }

    public static String nameTag()
    {
        return "blj";
    }
}
