/*
 * Shows a single screen by inflating its layout in onCreate. applyTheme has an empty body, and
 * onCreate does not call it.
 */
package junk0.ugr5.lexii103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vgogt6Activity extends Activity {

    public static void applyTheme(final boolean dark, final float scale) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ugr5_lexii103_activity_vgogt6);
    }
}
