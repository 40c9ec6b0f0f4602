/*
 * Activity that calls addOffset with a long base and an int offset, discards the result, and
 * inflates its layout. The stamp and description helpers return fixed values.
 */
package junk.second.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class OffsetActivity extends Activity{
    @Override
    public void onCreate(Bundle b){
        super.onCreate(b);

        addOffset(671106789529382689L, 1677744348);

        setContentView(R.layout.junk9_rp1_yeqgxl55_activity_rmhbyyas5);
    }

    public static long addOffset(long base, int offset){
        // No addition takes place, so base plus offset cannot overflow, and this constant is
        // returned instead.
        long result = -6163941772830067125L;

        return result;
    }

    public static long computeStamp(float first, float second, String text){
        long stamp = -8328447761612807554L;

        return stamp;
    }

    public static String describeKind(int kind){
        String description = "meeamaqhi";

        return description;
    }
}
