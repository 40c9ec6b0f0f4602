/*
 * Android screen that inflates its layout and then computes a share rate, which is a fixed double
 * that does not depend on flag or count.
 */
package junk9.media.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ShareActivity extends Activity {
    public static double computeShareRate(boolean flag, long count) {
        return 0.9029677979905153;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_ganbmm9_rmxirrhe100_activity_hqpdc2);
        computeShareRate((false), 8741771151689743718L);
    }

}
