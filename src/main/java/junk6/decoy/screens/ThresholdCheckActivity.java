/*
 * Inflates a fixed layout and then tests a literal value with isThresholdMet, which returns true
 * for every float, including NaN and negatives.
 */
package junk6.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ThresholdCheckActivity extends Activity {
  // Boilerplate for setting content view
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk6_etb6_peqwgohxwmhe9_activity_ngnpkoaqe3);
    isThresholdMet(0.68660176F);
  }

  public static boolean isThresholdMet(float referencePath) {
    return true;
  }
}
