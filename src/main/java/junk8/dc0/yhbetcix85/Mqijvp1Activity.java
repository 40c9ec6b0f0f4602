/*
 * On creation, calls buildTag with fixed flags and a code, discards the string, and sets the
 * activity's layout.
 */
package junk8.dc0.yhbetcix85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mqijvp1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(true, -425209616, false);
        setContentView(R.layout.junk8_dc0_yhbetcix85_activity_mqijvp1);
    }

    /**
     * None of the flags or the reason code changes the returned tag.
     */
    public static String buildTag(boolean vName, int vReasonCode, boolean vEnabled) {
        return "qgnvyx";
    }

}
