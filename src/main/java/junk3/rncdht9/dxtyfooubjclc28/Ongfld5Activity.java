/*
 * Calls scoreLevel with a double and a float before showing the layout. scoreLevel always returns
 * the same negative int, whatever values are passed.
 */
package junk3.rncdht9.dxtyfooubjclc28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ongfld5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scoreLevel(0.3260981910252301d, 0.53525907f);
        setContentView(R.layout.junk3_rncdht9_dxtyfooubjclc28_activity_ongfld5);
    }

    public static int scoreLevel(double value, float weight) {
        return -1423010557;
    }
}
