/*
 * Displays a fixed layout after calling fetchDeadline, whose negative long result is discarded.
 * isOverdue is false for every label and never compares it with fetchDeadline or the clock.
 */
package junk8.third.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DeadlineActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchDeadline();
        setContentView(R.layout.junk8_fy1_oljrl57_activity_qeftuat0);
    }

    public static boolean isOverdue(long label) {
        return false;
    }

    public static long fetchDeadline() {
        return -244058453330106804L;
    }
}
