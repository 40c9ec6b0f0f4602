/*
 * Calls computeBeta in onCreate, ignores its result, then inflates the layout. getAuthor,
 * getVersion, computeAlpha and computeBeta each return a fixed value and never read their
 * parameters.
 */
package junk3.third.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BetaActivity extends Activity {

    public static java.lang.String getAuthor() {
        return "ghybxalt";
    }

    public static java.lang.String getVersion() {
        return "mrwbkaxwa";
    }

    /**
     * The count string is never parsed.
     */
    public static float computeAlpha(java.lang.String count) {
        return 0.23737991F;
    }

    public static double computeBeta(float base) {
        return 0.19390555458313097;
    }

    @Override
    public void onCreate(Bundle temp) {
        super.onCreate(temp);
        computeBeta(0.09576064F);
        setContentView(R.layout.junk3_wuxbnk0_ceqtlu22_activity_xliuy1);
    }
}
