/*
 * Inflates a fixed layout in onCreate and then runs a static settings check whose answer does not
 * depend on its arguments.
 */
package junk9.gaqdr1.xtqmhkewt82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("all")
public class Fxmtfaa2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_gaqdr1_xtqmhkewt82_activity_fxmtfaa2);

        final boolean validateSettings = Fxmtfaa2Activity.validateSettings("nmpsvgdnw",0.6476745267692291,6770474969365838L,0.138339476680852);
    }

    /**
     * Ignores all four parameters and returns true for every input, including a null string.
     */
    public static boolean validateSettings(String computeRatio,double categorizeItem,long scaleFactor,double computeRatioOne) {
        boolean processData = true;

        return processData;
    }
}
