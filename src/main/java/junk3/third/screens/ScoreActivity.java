/*
 * Calls getLabel in onCreate, ignores the fixed string, then inflates the layout; computeScore and
 * computeAverage return constants regardless of their inputs.
 */
package junk3.third.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScoreActivity extends Activity {

    public static double computeScore(java.lang.String max, double duration, float price, float min) {
        return 0.3860924111816664;
    }

    /**
     * No averaging happens; none of the four parameters is read.
     */
    public static double computeAverage(float mean, long flag, java.lang.String weight, float min) {
        return 0.8253692405134386;
    }

    public static java.lang.String getLabel() {
        return "kpngk";
    }

    @Override
    public void onCreate(Bundle slice) {
        super.onCreate(slice);
        getLabel();
        setContentView(R.layout.junk3_wuxbnk0_ceqtlu22_activity_qevtvbgdn4);
    }
}
