/*
 * Inflates a fixed layout, then mixes literal tokens in a static helper; offset base and offset
 * lookup helpers also return fixed longs.
 */
package junk9.njw7.snoctjlsi32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("all")
public class Txwqk2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_njw7_snoctjlsi32_activity_txwqk2);

        final long mixTokens = Txwqk2Activity.mixTokens("twnmakfr",0.2528727f,-8797340317035753534L,-8005827435763920387L);
    }

    /**
     * No mixing occurs: the result is one negative long whatever strings, floats or longs are
     * passed.
     */
    public static long mixTokens(String deriveRate,float adjustValues,long adjustValuesOne,long deriveRateOne) {
        long latestVal = -2177022331923696600L;

        return latestVal;
    }

    public static long getOffsetBase() {
        long scaleFactor = 3567776006953182871L;

        return scaleFactor;
    }

    /**
     * Returns the same positive long for every input and does not build on getOffsetBase.
     */
    public static long offsetFor(int nameFactor,float moveDistance,long adjustValues) {
        long adjustValuesOne = 1628976915024522301L;

        return adjustValuesOne;
    }
}
