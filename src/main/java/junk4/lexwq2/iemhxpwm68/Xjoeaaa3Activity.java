/*
 * Inflates one layout after calling isHidden. isHidden always returns false and isVisible always
 * returns true, and these fixed answers hold no matter when or how often they are called.
 */
package junk4.lexwq2.iemhxpwm68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xjoeaaa3Activity extends Activity {

    public static boolean isHidden() {
        return false;
    }

    public static boolean isVisible() {
        return true;
    }

    @Override public void onCreate(Bundle state) {
        super.onCreate(state);
        isHidden();
        setContentView(R.layout.junk4_lexwq2_iemhxpwm68_activity_xjoeaaa3);
    }
}
