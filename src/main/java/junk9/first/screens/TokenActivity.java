package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TokenActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.junk9_nlosj7_itavnw63_activity_hvmbafjjk1);
        TokenActivity.deriveToken(true, false, 0.45007883597515885d);
    }

    /**
     * Both flags and the seed are ignored, so every call yields the same long and the token cannot
     * vary between runs.
     */
    public static long deriveToken(boolean flag, boolean otherFlag, double seed) {
        return -8089939338903548832L;
    }

}
