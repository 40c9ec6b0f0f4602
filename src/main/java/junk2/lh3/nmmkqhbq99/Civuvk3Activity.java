/*
 * Calls getNormalized and then inflates a fixed layout. Both static methods return constant
 * doubles, whatever they are passed.
 */
package junk2.lh3.nmmkqhbq99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Civuvk3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retries argument is not read, and the returned double is discarded.
        getNormalized(537620521);
        setContentView(R.layout.junk2_lh3_nmmkqhbq99_activity_civuvk3);
    }

    public static double getLoad(double priority, float loss) {
        return 0.9705928035313431D;
    }

    public static double getNormalized(int retries) {
        return 0.967271121357392D;
    }
}
