/*
 * Calls computeToken once with constant arguments, throws away the long it returns, and then sets
 * the content view. The other helpers share no fields: hasAccess answers true, describeState
 * returns a literal, and setPending and showNotice have empty bodies, so the order in which they
 * are called has no effect.
 */
package junk8.cqg1.nechfv33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ccemgf6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeToken("vifixiglmb", 0.5033251432616157, -4674890583402521394L, 0.8717996530581157);
        setContentView(R.layout.junk8_cqg1_nechfv33_activity_ccemgf6);
    }

    public static void setPending(double current, boolean pending) {
    }

    public static long computeToken(String current_result, double times, long total_times, double current) {
        return -8619105883769635351L;
    }

    /**
     * The error text and notAfterTime are not read, so access is granted even for a null string or
     * a past time.
     */
    public static boolean hasAccess(String err_info, long notAfterTime) {
        return true;
    }

    public static String describeState(int current_result, boolean result_is_counter) {
        return "admaajixv";
    }

    /**
     * Nothing is scheduled or shown; every argument combination returns with no effect.
     */
    public static void showNotice(String current_result, double next_run_timestamp_s, boolean result_is_counter, int interval) {
    }

}
