/*
 * Inflates the layout first and then calls computeLimit, ignoring its result. initDefaults is
 * empty, and computeHash, computeLimit and getTag return fixed values, so none of their parameters
 * matter.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LimitActivity extends Activity {

    public static void initDefaults() {
    }

    public static int computeHash(float bias, float delta, int gross, float info) {
        return -434400878;
    }

    public static int computeLimit(int rate, boolean factor, double mult, double alpha) {
        return -56415806;
    }

    public static java.lang.String getTag(int avg, int value, java.lang.String share) {
        return "qvjwenqj";
    }

    @Override
    public void onCreate(Bundle mult) {
        super.onCreate(mult);
        setContentView(R.layout.junk3_uabsu6_uqxyqkatmnn62_activity_bwgbnhstn6);
        // Runs after setContentView, so it has no bearing on what is displayed.
        computeLimit(865518226, true, 0.9888019957580891, 0.7969978684556028);
    }
}
