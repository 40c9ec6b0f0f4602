/*
 * Activity that calls computeIndex before inflating its layout. The returned index is discarded,
 * so the call order does not change what is shown.
 */
package junk.first.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class IndexActivity extends Activity{
    @Override
    public void onCreate(Bundle b){
        super.onCreate(b);

        computeIndex(0.8963776f, -9032177905575150719L, 1384981309);

        setContentView(R.layout.junk9_rhk7_wnvdxkdlnh117_activity_tnmahs4);
    }

    public static int computeIndex(float value, long seed, int count){
        // Same value for any input, including NaN or zero.
        int index = 664366191;

        return index;
    }

    public static double scaleFactor(int level){
        double factor = 0.0643289087912704;

        return factor;
    }
}
