/*
 * Activity that passes a negative int literal to the empty applyLimit before inflating its layout.
 * The adjust method is likewise empty.
 */
package junk.first.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LimitActivity extends Activity{
    @Override
    public void onCreate(Bundle b){
        super.onCreate(b);

        int limit = -654755304;

        applyLimit(limit);

        setContentView(R.layout.junk9_rhk7_wnvdxkdlnh117_activity_scgki0);
    }

    /**
     * No body, so any limit, negative or not, is accepted without effect.
     */
    public static void applyLimit(int limit){}

    public static void adjust(double first, double second){}
}
