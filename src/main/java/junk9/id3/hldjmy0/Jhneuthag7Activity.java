/*
 * Passes a literal float and string to a message helper whose body is empty, then shows a fixed
 * layout.
 */
package junk9.id3.hldjmy0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("all")
public class Jhneuthag7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Jhneuthag7Activity.showMessage(0.2658823f,"faufskg");

        setContentView(R.layout.junk9_id3_hldjmy0_activity_jhneuthag7);
    }

    /**
     * Does nothing with either argument.
     */
    public static void showMessage(float nameFactor,String mixValues) {
    }
}
