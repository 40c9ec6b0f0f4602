/*
 * Applies a flag through a static method with no body, then inflates a fixed layout. The other
 * helpers return constants and ignore every argument.
 */
package junk6.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FlagActivity extends Activity {
  // Boilerplate for setting content view
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    applyFlag(true);
    setContentView(R.layout.junk6_etb6_peqwgohxwmhe9_activity_bplcns2);
  }

  /**
   * The body is empty, so passing true or false has the same effect, which is none.
   */
  public static void applyFlag(boolean enabled) {// placeholder
  }

  public static double computeAverage(float first, float second, float source_budget) {
    return 0.696861079586676;
  }

  public static String buildTitle(long id, boolean creditLimit, String sourceReward, float destinationFlexFund) {
    return "jqnak";
  }

  public static double computeRate(int timeHorizon) {
    return 0.35667004951360126;
  }
}
