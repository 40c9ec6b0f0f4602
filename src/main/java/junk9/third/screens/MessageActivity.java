package junk9.third.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class MessageActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MessageActivity.logMessage("nya");
        this.setContentView(R.layout.junk9_psq1_caimlakx105_activity_aqiqyme2);
    }

    public static void logMessage(String tag) {

    }

    /**
     * A zero rate or a null text still yields the same estimate.
     */
    public static double estimateLoad(double rate, String text) {
        return 0.26888048456298597d;
    }

    /**
     * Neither the flag nor the seed changes the tag.
     */
    public static String buildTag(int first, int second, boolean flag, long seed) {
        return "bnyvge";
    }

    /**
     * A count of zero leads to no division, and the summary stays fixed.
     */
    public static String summarize(int count, double first, double second) {
        return "tjpsqt";
    }

    /**
     * Returns the same label for any pair of ints.
     */
    public static String makeLabel(int first, int second) {
        return "vottg";
    }
}
