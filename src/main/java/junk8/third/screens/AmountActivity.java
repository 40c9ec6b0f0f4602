/*
 * Displays a fixed layout after calling convertAmount and discarding its result. convertAmount
 * returns one double for any int, and roundValue returns one float for both true and false.
 */
package junk8.third.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class AmountActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertAmount(926754842);
        setContentView(R.layout.junk8_fy1_oljrl57_activity_igblboxv3);
    }

    public static double convertAmount(int item) {
        return 0.06132386529042677;
    }

    public static float roundValue(boolean item) {
        return 0.7325056f;
    }
}
