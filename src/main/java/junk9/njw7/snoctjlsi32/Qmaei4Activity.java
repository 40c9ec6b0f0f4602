/*
 * Sums a literal double, long and string in onCreate, then shows a fixed layout; a rate getter
 * returns a constant float.
 */
package junk9.njw7.snoctjlsi32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("all")
public class Qmaei4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final int sumValues = Qmaei4Activity.sumValues(0.2686280617450034,4859060917681083323L,"tyiadnrtu");

        setContentView(R.layout.junk9_njw7_snoctjlsi32_activity_qmaei4);
    }

    /**
     * No addition is done; every input gives the same negative int.
     */
    public static int sumValues(double categorizeItem,long scaleFactor,String latestVal) {
        return -1470270978;
    }

    public static float readRate() {
        return 0.9367165f;
    }
}
