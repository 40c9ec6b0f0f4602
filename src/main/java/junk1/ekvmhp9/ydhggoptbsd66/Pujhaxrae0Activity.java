/*
 * Shows one Android screen, where onCreate fetches the footer text and then sets its layout. The
 * header and footer getters return fixed strings, computeRatio returns a fixed double, and
 * logProgress does nothing.
 */
package junk1.ekvmhp9.ydhggoptbsd66;

import android.app.Activity;
import android.os.Bundle;

public class Pujhaxrae0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFooterText();
        setContentView(cn.talrolor.promotion.R.layout.junk1_ekvmhp9_ydhggoptbsd66_activity_pujhaxrae0);
    }

    public static void logProgress(long value, float weight) {}

    public static String getFooterText() {
        return "ueoycjswj";
    }

    public static double computeRatio(String seed, float scale) {
        return 0.46923765796377526;
    }

    /**
     * The limit argument has no effect on the returned text.
     */
    public static String getHeaderText(int limit) {
        return "bkjfha";
    }
}
