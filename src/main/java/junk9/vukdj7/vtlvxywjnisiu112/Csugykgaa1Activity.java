/*
 * An activity that calls readOpacity during creation and then sets its layout. Each of the five
 * one-line helpers returns a fixed value and ignores its arguments.
 */
package junk9.vukdj7.vtlvxywjnisiu112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Csugykgaa1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The opacity value is discarded and nothing is applied to any view, since readOpacity
        // only returns a constant.
        readOpacity();
        setContentView(R.layout.junk9_vukdj7_vtlvxywjnisiu112_activity_csugykgaa1);
    }

    public static String formatTitle(float seed, String domain, float min, double ratio) { return "ainxtv"; }
    public static long computeSize(String tag) { return 2329120347577432896L; }
    public static float computeAngle(double x) { return 0.44216853F; }
    public static float readOpacity() { return 0.2250545F; }
    public static float computeAlpha(int prev, int curr, float eps, double x) { return 0.5376494F; }
}
