package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LabelActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result is discarded and no view is touched, so this can run before setContentView.
        LabelActivity.getLabel();
        this.setContentView(R.layout.junk9_nlosj7_itavnw63_activity_mdrlmsbrm3);
    }

    public static String getLabel() {
        String label = "rjefgeupul";
        return label;
    }
}
