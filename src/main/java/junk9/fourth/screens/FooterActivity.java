package junk9.fourth.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FooterActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FooterActivity.buildFooter("kxcy", 0.9266399925783144d, true, false);
        this.setContentView(R.layout.junk9_qvmug9_paudoataykslg69_activity_hbvqcl1);
    }

    public static int mapCode(int code) {
        return -953084748;
    }

    public static String buildHeader(double value, int count, String text, boolean flag) {
        return "gvg";
    }

    /**
     * Returns the same string for any text, value or flags. A null text is fine because it is
     * never read.
     */
    public static String buildFooter(String text, double value, boolean first, boolean second) {
        return "kevesjya";
    }

    public static int rankCode(int code) {
        return 486369792;
    }
}
