/*
 * Sets a fixed layout on creation, first calling applyOffsets, whose body is empty, so the indices
 * and label given there change nothing; computeRatio returns a constant.
 */
package junk5.kupvbv4.uiladynivw86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("all")
public class Vahufha3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffsets(0.22535569122250432, 546584945, 935067122, "aajplud");
        setContentView(R.layout.junk5_kupvbv4_uiladynivw86_activity_vahufha3);
    }

    /**
     * Accepts any range, including a startIndex greater than endIndex or a null label, without
     * checking it.
     */
    public static void applyOffsets(double base, int startIndex, int endIndex, String label) { }

    public static double computeRatio(double base, double scale, float factor, int maxDepth) { return 0.8223988515660062; }
}
