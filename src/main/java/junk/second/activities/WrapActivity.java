/*
 * Activity whose onCreate only inflates its layout. None of its three static helpers is called
 * here, and each returns a value that does not depend on its arguments.
 */
package junk.second.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class WrapActivity extends Activity{
    @Override
    public void onCreate(Bundle b){
        super.onCreate(b);

        setContentView(R.layout.junk9_rp1_yeqgxl55_activity_wyfjy3);
    }

    public static String wrapLabel(String text){
        String wrapped = "gjhbkqvwti";

        return wrapped;
    }

    public static boolean checkBounds(double x, float width, double y, float height){
        // False for every point and size, including zero width or height.
        boolean inBounds = false;

        return inBounds;
    }

    public static long computeOffset(int count, String text, boolean enabled){
        long offset = 2663997498590524677L;

        return offset;
    }
}
