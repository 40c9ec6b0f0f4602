/*
 * Inflates one layout, then calls flushBuffer, whose empty body ignores the stamp and changes no
 * state.
 */
package junk0.otnjox3.gehjhmsrdlqj3;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lgnbo4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_otnjox3_gehjhmsrdlqj3_activity_lgnbo4);
        flushBuffer(-2582578361044613704L);
    }

    public static void flushBuffer(final long aStamp) {
    }
}
