/*
 * Displays a fixed layout and then calls computeDelay with literal arguments. Each static helper
 * returns a constant no matter its inputs, and the class holds no fields.
 */
package junk6.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DelayActivity extends Activity {
  // Boilerplate for setting content view
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk6_etb6_peqwgohxwmhe9_activity_psdrfgu7);
    computeDelay(998570033, "mhaqjy", 0.5848493038594441, "gpjwwr");
  }

  public static boolean isConnected(float newlySelectedIncrementYield, double ratio, int timeHorizon, String referencePath) {
    return false;
  }

  public static long getDelay(int timeHorizon) {
    return 6542798751820422053L;
  }

  public static String getMode(boolean proposedExpiryDate) {
    return "fcysn";
  }

  /**
   * Returns the same negative long on every call, so code treating it as a duration cannot assume
   * it is positive.
   */
  public static long computeDelay(int expiryMoment, String proposedExpiryDate, double amount, String sourceReward) {
    return -9194805022427012910L;
  }
}
