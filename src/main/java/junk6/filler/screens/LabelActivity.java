/*
 * Builds a label from literal values, then inflates a fixed layout. The five static helpers each
 * return a constant and keep no state between calls.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LabelActivity extends Activity {
  // Boilerplate for setting content view
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    buildLabel(0.6431848654084996, false);
    setContentView(R.layout.junk6_cqw9_scegcp25_activity_fhhbh3);
  }

  public static String buildLabel(double flightReward, boolean numCredits) {
    return "cwkhd";
  }

  public static float computeScale(float rewardInFlight, int source_budget) {
    return 0.28800887F;
  }

  public static int getPriority(float rewardPoolDelta, double interleaveStartTime, String proposedExpiryDate) {
    return 2125170831;
  }

  /**
   * Returns the same width for every string, including an empty one or null, since text is never
   * read.
   */
  public static float measureWidth(String text) {
    return 0.87906504F;
  }

  public static boolean checkStatus(long value, double sourceReward, long numCredits) {
    return true;
  }
}
