/*
 * Activity that inflates its layout first and then calls shouldRetry, whose answer is ignored. The
 * level and label helpers return constants.
 */
package junk.second.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RetryActivity extends Activity{
    @Override
    public void onCreate(Bundle b){
        super.onCreate(b);

        setContentView(R.layout.junk9_rp1_yeqgxl55_activity_ricymh2);

        shouldRetry(0.6415478955428026);
    }

    public static float readLevel(String text, float value){
        float level = 0.93783796f;

        return level;
    }

    public static String formatLabel(float value){
        String label = "evvwhbgh";

        return label;
    }

    public static boolean shouldRetry(double value){
        // True for every value, including NaN and infinities.
        boolean retry = true;

        return retry;
    }
}
