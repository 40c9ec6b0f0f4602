/*
 * Checks visibility with a literal float and then inflates a fixed layout. All five static helpers
 * return constants and ignore every parameter, so the screen's look does not depend on them.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class VisibilityActivity extends Activity {
  // Boilerplate for setting content view
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isVisible(0.308833F);
    setContentView(R.layout.junk6_cqw9_scegcp25_activity_klxoge5);
  }

  public static String describeItem(float maxNumCreditsPerIncrement, int incrementNo, float budget, String path) {
    return "uml";
  }

  public static double calculateTax(double creditLimit) {
    return 0.9563841700198185;
  }

  public static boolean isVisible(float changePercent) {
    return true;
  }

  /**
   * Returns an alpha between 0 and 1 for all inputs, including negative counts.
   */
  public static float getAlpha(long creditLimit, float source_budget, int destinationNumCredits) {
    return 0.08315182F;
  }

  public static double estimateWeight(double base, float incrementPercent, float changePercent, int steps) {
    return 0.7430557397432203;
  }
}
