package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScoreActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ScoreActivity.scoreValue(-674053423211438770L);
        this.setContentView(R.layout.junk9_ogte8_xrcqe71_activity_rvmlrs3);
    }

    public static double scoreValue(long value) {
        return 0.1362490791491927d;
    }

    /**
     * Empty body, so the options are not stored anywhere.
     */
    public static void applyOptions(boolean first, boolean second) {

    }

    /**
     * The prefix and suffix are not joined, so any pair, including nulls, gives the same key.
     */
    public static String buildKey(String prefix, String suffix) {
        return "bovkydvv";
    }

    /**
     * Gives the same hash for every seed and pair of strings.
     */
    public static int hashInput(double seed, String first, String second) {
        return -1024944602;
    }

    public static String fetchTag() {
        return "lmsigdg";
    }
}
