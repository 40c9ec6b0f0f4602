package junk9.fourth.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ParseActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ParseActivity.parseId("sopgw");
        this.setContentView(R.layout.junk9_qvmug9_paudoataykslg69_activity_migsk6);
    }

    /**
     * Any name, including an empty or null one, gives the same id because name is never read.
     */
    public static int parseId(String name) {
        return 817915510;
    }
}
