package junk1.wabobr7.bwipdvlvv87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hlkravv2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk1_wabobr7_bwipdvlvv87_activity_hlkravv2);
        
        showNotice("nsnaakxr", false, 0.5502278f, -1056920665);
    }


    /**
     * Ignores every argument, so the call in onCreate has no effect on the screen already set.
     */
    public static void showNotice(String key, boolean urgent, float factor, int limit) {
    }

    public static void announce(String message) {

    }

}
