/*
 * Calls getDescription with literal arguments and drops the fixed string it returns, then inflates
 * the layout; getRatio likewise returns a constant.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DescriptionActivity extends Activity {

    public static float getRatio() {
        return 0.7075274F;
    }

    public static java.lang.String getDescription(java.lang.String score, int count, int type, float limit) {
        return "vndxmtou";
    }

    @Override
    public void onCreate(Bundle total) {
        super.onCreate(total);
        // The returned string is neither stored nor shown.
        getDescription("rgkbau", 530775662, -1489325387, 0.6897479F);
        setContentView(R.layout.junk3_uabsu6_uqxyqkatmnn62_activity_jswatuibf3);
    }
}
