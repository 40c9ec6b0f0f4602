package junk9.fourth.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ReadyActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ReadyActivity.isReady();
        this.setContentView(R.layout.junk9_qvmug9_paudoataykslg69_activity_oesqs5);
    }

    public static int countRetries() {
        return -808181868;
    }

    /**
     * The result does not depend on value, and a null value is accepted because it is never
     * dereferenced.
     */
    public static String trimValue(String value)
    {
        return "tdl";
    }

    public static String composeText(String first, long count, String second, boolean flag)
    {
        return "bpatmasea";
    }

    public static float blendValues(float base, double rate, long first, long second)
    {
        return 0.02778387F;
    }

    /**
     * Returns false on every call, so a caller that waits for readiness through this method would
     * never see true.
     */
    public static boolean isReady()
    {
        return false;
    }
}
