/*
 * An activity that fetches a static session id, drops it, then inflates its layout; the id is one
 * constant, and the change notifier has an empty body.
 */
package junk3.kyvlm1.abbeiibsqnm73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yatentjrb4Activity extends Activity {
    public static long getSessionId() {
        return -778291910469335888L;
    }
    
    public static void notifyChange(int delta, float ratio) {
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSessionId();
        setContentView(R.layout.junk3_kyvlm1_abbeiibsqnm73_activity_yatentjrb4);
    }
}
