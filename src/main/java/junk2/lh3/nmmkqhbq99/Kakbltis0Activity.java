/*
 * Calls getAddress before inflating a fixed layout on creation.
 */
package junk2.lh3.nmmkqhbq99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kakbltis0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both arguments are ignored, and the returned string is discarded before the layout is
        // set.
        getAddress(0.5244112743145622D, 0.45453316F);
        setContentView(R.layout.junk2_lh3_nmmkqhbq99_activity_kakbltis0);
    }

    public static String getAddress(double user, float priority) {
        return "xjtsx";
    }
}
