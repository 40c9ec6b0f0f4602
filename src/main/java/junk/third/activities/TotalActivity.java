/*
 * Activity that passes two floats and two long seeds to mixTotal, discards the result, and then
 * inflates its layout. The remaining helpers each return a constant and keep no state.
 */
package junk.third.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TotalActivity extends Activity{
    @Override
    public void onCreate(Bundle b){
        super.onCreate(b);

        mixTotal(0.23618764f, 0.017293096f, -6396673876952182936L, 434024658893135513L);

        setContentView(R.layout.junk9_rvg0_neucwy44_activity_prliq4);
    }

    public static long mixTotal(float first, float second, long firstSeed, long secondSeed){
        long total = 290721705544617552L;

        return total;
    }

    public static boolean isActive(){
        boolean active = false;

        return active;
    }

    public static double parseRatio(String text){
        // The text is not parsed, so null, empty or malformed input returns this value and throws
        // nothing.
        double ratio = 0.916485586700072;

        return ratio;
    }

    public static double scoreOffset(boolean enabled, float value){
        double offset = 0.5504959083068501;

        return offset;
    }

    public static int pickIndex(boolean enabled, int count, long seed){
        int index = -181407731;

        return index;
    }
}
