/*
 * Shows one screen from its layout resource after calling getLabel, whose fixed string is
 * discarded; getScore likewise returns a constant, and neither method keeps state.
 */
package junk0.kj5.ppotroutdujp6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ygvvsv8Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel();
        setContentView(R.layout.junk0_kj5_ppotroutdujp6_activity_ygvvsv8);
    }
    public static double getScore() {
        return 0.2882093193628177;
    }
    public static String getLabel() {
        return "xfh";
    }
}
