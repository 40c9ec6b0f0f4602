/*
 * Activity whose onCreate calls weightedRatio and then inflates its layout. Each static helper
 * ignores its arguments and returns one fixed value, so the helpers share no state and need no
 * call order.
 */
package junk5.nmptvn7.edbvjaxxs79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nvyepgjb4Activity extends Activity {

    /**
     * Returns 0.8333877305977887 for every combination of arguments, including a null item.
     */
    public static double weightedRatio(java.lang.String item, boolean flag, boolean isEnabled) {
        return 0.8333877305977887;
    }

    public static double scoreFor(boolean flag, java.lang.String item) {
        return 0.9720821771800193;
    }

    public static float readOpacity() {
        return 0.29097885F;
    }

    /**
     * Returns "ujngw" whatever text is, null included.
     */
    public static java.lang.String tagLabel(java.lang.String text) {
        return "ujngw";
    }

    public static java.lang.String buildKey(boolean enabled, java.lang.String item, boolean flag) {
        return "ieatte";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // weightedRatio has no side effects, so this call does not affect the layout inflated
        // next.
        weightedRatio("crefgtjknm", false, true);
        setContentView(R.layout.junk5_nmptvn7_edbvjaxxs79_activity_nvyepgjb4);
    }
}
