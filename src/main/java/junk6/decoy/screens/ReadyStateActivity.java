/*
 * Checks readiness and inflates a fixed layout in onCreate. isReady always returns true, and the
 * other static helpers likewise return constants without reading their arguments.
 */
package junk6.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ReadyStateActivity extends Activity {
  // Boilerplate for setting content view
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isReady();
    setContentView(R.layout.junk6_etb6_peqwgohxwmhe9_activity_klolur0);
  }

  public static boolean isReady() {
    return true;
  }

  /**
   * Yields the same value whether endTime is null or offerRate is zero.
   */
  public static double computeDiscount(String endTime, double offerRate) {
    return 0.5905889948297484;
  }

  public static String describeState(boolean numCredits, boolean strict, double changePercent) {
    return "kdjjfhpuxl";
  }
}
