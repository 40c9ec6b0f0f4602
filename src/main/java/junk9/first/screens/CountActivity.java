/*
 * Shows a fixed layout on creation and provides static helpers that each return a constant
 * literal, whatever arguments they get. onCreate calls computeCount after setting the layout and
 * does not use its result.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CountActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.junk9_nlosj7_itavnw63_activity_ogmuk2);
        CountActivity.computeCount(1499065033, 0.6051842f, 0.2232055f, -1660664288);
    }

    public static double scaleValue(double value) {
        return 0.8310968106201866d;
    }

    public static long computeOffset(int base, float factor) {
        return -9022922544878383070L;
    }

    /**
     * The start, width, padding and limit have no effect, so every call gives the same int.
     */
    public static int computeCount(int start, float width, float padding, int limit) {
        return 1311358123;
    }

    public static int pickIndex() {
        return 1709951834;
    }
}
