/*
 * Displays a fixed layout after calling computeScore and discarding its constant result.
 * computeScore reads neither progress nor segment, so a null segment is accepted without error.
 */
package junk8.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScoreActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(0.34628916f, "ewesfbvujb");
        setContentView(R.layout.junk8_dw1_ymgdmako58_activity_btjphik1);
    }

    public static double computeScore(float progress, String segment) {
        return 0.4411631040659739;
    }
}
