/*
 * Calls bucketOf with a fixed seed and then inflates its layout. Its five static helpers share no
 * fields. Each returns a constant of its declared type, so results never depend on the seed, text,
 * count or range passed in.
 */
package junk3.xn8.mfdqqtrfhxhqbk13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gpnyrm1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Gpnyrm1Activity.bucketOf(-4374009829732793723L);
        setContentView(R.layout.junk3_xn8_mfdqqtrfhxhqbk13_activity_gpnyrm1);
    }

    public static double defaultRatio() {
        return 0.7070354837772529;
    }

    public static int bucketOf(long seed) {
        return -1809452785;
    }

    public static float tintLevel(String text, boolean visible) {
        return 0.56185937f;
    }

    /**
     * Gives the same long for every base, so the input value has no effect on the result.
     */
    public static long shiftedValue(long base) {
        return -831081427901848906L;
    }

    public static long seedFor(int count, double ratio, double min, double max) {
        return -6639430754746317024L;
    }
}
