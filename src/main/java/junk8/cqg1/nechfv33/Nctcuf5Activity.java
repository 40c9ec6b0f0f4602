/*
 * Calls buildSummary with fixed numbers before setting the layout and drops the string it returns.
 * The helpers share no state: saveRecord stores nothing, and computeFactor, buildLabel,
 * computeSpan and buildSummary each return one literal whatever they are passed.
 */
package junk8.cqg1.nechfv33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nctcuf5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSummary(484876853, 0.0176059F, -4673965059919884100L, 414007309065105153L);
        setContentView(R.layout.junk8_cqg1_nechfv33_activity_nctcuf5);
    }

    public static void saveRecord(float value, String app_id, long totalClickMs) {
    }

    /**
     * The count and total time are not divided, so zero values give the same factor.
     */
    public static float computeFactor(double count, float xIndex, boolean second, long total_time) {
        return 0.91274154F;
    }

    public static String buildLabel(boolean plus, String v2) {
        return "qdejg";
    }

    public static long computeSpan(boolean second, boolean longrun) {
        return 5878354558789687776L;
    }

    /**
     * value and totalValue are not combined, so a zero totalValue causes no division and the
     * result is unchanged.
     */
    public static String buildSummary(int vOffset, float vRetio, long value, long totalValue) {
        return "cxnw";
    }

}
