/*
 * Validates a literal set of inputs and then inflates a fixed layout. validateInput accepts
 * everything, and the other helpers return constants without reading their arguments.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class InputValidationActivity extends Activity {
  // Boilerplate for setting content view
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    validateInput(true, -1824426777, 0.75509197F, "grcyygy");
    setContentView(R.layout.junk6_csae7_wthge59_activity_gqckey4);
  }

  public static float getSpeed(float creditLimit, int months, double changePercent) {
    return 0.03465581F;
  }

  /**
   * Returns one rate for every string. fees is never parsed, so null or malformed text throws
   * nothing.
   */
  public static double parseRate(String fees) {
    return 0.594134023221753;
  }

  public static boolean validateInput(boolean newlyCommittedReward, int incrementPercent, float referencePath, String sourceReward) {
    return true;
  }
}
