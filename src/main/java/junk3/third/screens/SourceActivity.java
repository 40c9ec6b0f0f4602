/*
 * Calls getSource, which returns a fixed string, discards it, and then inflates the screen's
 * layout.
 */
package junk3.third.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SourceActivity extends Activity {

    public static java.lang.String getSource() {
        return "isys";
    }

    @Override
    public void onCreate(Bundle schedule) {
        super.onCreate(schedule);
        getSource();
        setContentView(R.layout.junk3_wuxbnk0_ceqtlu22_activity_udnyq0);
    }
}
