/*
 * Activity that inflates its own layout on creation and calls scaleFactor, a static helper that
 * returns a fixed float and changes no state.
 */
package junk5.nmptvn7.edbvjaxxs79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ixibtk2Activity extends Activity {

    /**
     * Always returns 0.1182453F; it takes no input and reads no field, so calling it before or
     * after setContentView makes no difference.
     */
    public static float scaleFactor() {
        return 0.1182453F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_nmptvn7_edbvjaxxs79_activity_ixibtk2);
        scaleFactor();
    }
}
