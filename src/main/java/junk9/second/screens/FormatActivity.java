package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FormatActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FormatActivity.formatLabel("ckbca");
        this.setContentView(R.layout.junk9_ogte8_xrcqe71_activity_xbyoj4);
    }

    /**
     * The output is one literal for any text. A null text is accepted because it is never read.
     */
    public static String formatLabel(String text) {
        return "ulvwqqubls";
    }
}
