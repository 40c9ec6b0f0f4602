/*
 * Displays a fixed layout after calling loadTitle and discarding its result. loadTitle returns the
 * same string whatever is passed, applyOffset has an empty body, and measureRatio returns a
 * constant. No fields are shared among them.
 */
package junk8.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TitleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadTitle("hsiwdmutr");
        setContentView(R.layout.junk8_flsm6_drqqhiowig46_activity_rgyoaifrf2);
    }

    public static void applyOffset(float mark) {
    }

    public static String loadTitle(String score) {
        return "iqqknrshpw";
    }

    public static float measureRatio(int label, boolean row, int age, float option) {
        return 0.806017f;
    }
}
