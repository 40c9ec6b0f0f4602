/*
 * Inflates one layout in onCreate and then calls prepareQueue, whose empty body ignores len, so no
 * queue is created.
 */
package junk0.wsk4.ddvrclsgsiux67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ubryrfc0Activity extends Activity {

    public static void prepareQueue(final int len) {
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_wsk4_ddvrclsgsiux67_activity_ubryrfc0);
        prepareQueue(996381919);
    }
}
