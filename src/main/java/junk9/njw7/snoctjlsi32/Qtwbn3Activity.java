/*
 * onCreate does nothing beyond inflating a fixed layout; the static scorer, threshold getter and
 * threshold label each return a literal.
 */
package junk9.njw7.snoctjlsi32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("all")
public class Qtwbn3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_njw7_snoctjlsi32_activity_qtwbn3);
    }

    /**
     * Returns the same float for any int and booleans.
     */
    public static float scoreValue(int adjustValues,boolean deriveRate,boolean latestVal) {
        float calcDelta = 0.2307092f;

        return calcDelta;
    }

    public static double getThreshold() {
        return 0.7848893971854635;
    }

    /**
     * The label does not reflect the threshold or any argument.
     */
    public static String labelThreshold(boolean countValues,float adjustValues,String countValuesOne,float deriveRate) {
        return "opnuhsxde";
    }
}
