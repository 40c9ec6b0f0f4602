/*
 * Shows one layout after calling mixLevel and discarding its int. All five static helpers return
 * constant literals without using their parameters or any shared state.
 */
package junk0.otnjox3.gehjhmsrdlqj3;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vtpijuup6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixLevel(0.77586234F, 0.9390927F, 0.830048F);
        setContentView(R.layout.junk0_otnjox3_gehjhmsrdlqj3_activity_vtpijuup6);
    }

    public static String titleText() {
        return "ixihys";
    }

    public static boolean isValidEntry(final long anotherStamp, final String anotherTextValue, final String tmpTextValue, final double anotherRatioValue) {
        // Returns false for every input, including null strings.
        return false;
    }

    public static float spanFactor(final long aStamp, final boolean xIndex) {
        return 0.40420502F;
    }

    public static float baseRatio() {
        return 0.7957669F;
    }

    /**
     * The result does not depend on the three factors, so the values passed from onCreate have no
     * effect.
     */
    public static int mixLevel(final float aFactor, final float anotherFactor, final float aFactor2) {
        return 202670626;
    }
}
