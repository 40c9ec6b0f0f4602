package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RatioActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        RatioActivity.calculateRatio(0.9690444806349372d, "pnhkhh");
        this.setContentView(R.layout.junk9_nlosj7_itavnw63_activity_ojssmn0);
    }

    /**
     * Returns one constant for every value and name. A null name is accepted because neither
     * parameter is read.
     */
    public static double calculateRatio(double value, String name) {
        return 0.48222614908077277d;
    }
}
