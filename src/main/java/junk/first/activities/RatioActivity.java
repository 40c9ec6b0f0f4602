/*
 * Activity that calls pickRatio with true, ignores the returned ratio, then inflates its layout.
 * The four static helpers each return one fixed value whatever the arguments.
 */
package junk.first.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RatioActivity extends Activity{
    @Override
    public void onCreate(Bundle b){
        super.onCreate(b);

        pickRatio(true);

        setContentView(R.layout.junk9_rhk7_wnvdxkdlnh117_activity_ufwdn1);
    }

    public static float pickRatio(boolean enabled){
        float ratio = 0.40835828f;

        return ratio;
    }

    public static long estimateTotal(double first, double second, int count){
        // The literal does not depend on first, second or count, so no overflow can arise from
        // them.
        long total = 4540590173552144960L;

        return total;
    }

    public static int countItems(long seed){
        int count = 1828387739;

        return count;
    }

    public static float measureWeight(String text, float value, double factor){
        float weight = 0.44500554f;

        return weight;
    }
}
