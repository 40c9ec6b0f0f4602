/*
 * onCreate calls computeIndex, discards the int, and inflates its layout; computeIndex and
 * computeGain return constants independent of their arguments.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class IndexActivity extends Activity {

    public static int computeIndex(double limit, double bias, double avg) {
        return -1215216980;
    }

    public static float computeGain(long base) {
        return 0.519986F;
    }

    @Override
    public void onCreate(Bundle gain) {
        super.onCreate(gain);
        // Changing these three doubles would not change the returned index.
        computeIndex(0.5060853693747256, 0.9130390597392403, 0.5979881907802638);
        setContentView(R.layout.junk3_uabsu6_uqxyqkatmnn62_activity_yirchuo4);
    }
}
