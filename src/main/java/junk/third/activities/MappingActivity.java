/*
 * Activity that calls mapScale with two int literals, drops the float result and inflates its
 * layout. The count, visibility and seed helpers each return one constant.
 */
package junk.third.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class MappingActivity extends Activity{
    @Override
    public void onCreate(Bundle b){
        super.onCreate(b);

        mapScale(149304553, -1641235516);

        setContentView(R.layout.junk9_rvg0_neucwy44_activity_wqapogn1);
    }

    public static int sampleCount(long seed, float value){
        int count = 1310835939;

        return count;
    }

    public static float mapScale(int first, int second){
        // Neither argument is read, so the order of first and second has no effect on the result.
        float scale = 0.24292028f;

        return scale;
    }

    public static boolean isVisible(){
        boolean visible = true;

        return visible;
    }

    public static long pickSeed(boolean first, boolean second){
        long seed = 1167513128112170331L;

        return seed;
    }
}
