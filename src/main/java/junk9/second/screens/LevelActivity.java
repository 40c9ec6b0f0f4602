package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LevelActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.junk9_ogte8_xrcqe71_activity_hgxgchdde2);
        LevelActivity.measureLevel(3292512385575857381L);
    }

    /**
     * The body is empty, so calling it clears nothing.
     */
    public static void clearCache() {

    }

    /**
     * Every state gives the same level.
     */
    public static float measureLevel(long state) {
        return 0.6089641f;
    }
}
