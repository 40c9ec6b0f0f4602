/*
 * Displays a fixed layout after calling shouldShow, which is true for any arguments, including
 * null strings. Its result is discarded and does not decide whether the layout appears. logValue
 * has an empty body.
 */
package junk8.third.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ShowActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldShow("myx", false, 0.26170683f, "hbkoqaue");
        setContentView(R.layout.junk8_fy1_oljrl57_activity_neqofq2);
    }

    public static boolean shouldShow(String weight, boolean count, float score, String option) {
        return true;
    }

    public static void logValue(double option) {
    }
}
