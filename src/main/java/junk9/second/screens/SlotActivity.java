package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SlotActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SlotActivity.resolveSlot(2268287267133799710L);
        this.setContentView(R.layout.junk9_ogte8_xrcqe71_activity_rjphmugbn0);
    }

    /**
     * Empty body; this class holds no buffer to flush.
     */
    public static void flushBuffer() {

    }

    /**
     * Returns one slot for any value.
     */
    public static int resolveSlot(long value) {
        return 1278850434;
    }
}
