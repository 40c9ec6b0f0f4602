/*
 * Reads a threshold from literal arguments and then inflates a fixed layout. getThreshold,
 * getIndex, getMultiplier and calculateOffset return constants and clearBuffer does nothing, so no
 * buffer or state is kept.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ThresholdActivity extends Activity {
  // Boilerplate for setting content view
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getThreshold(0.661340559552046, true, 0.541129F, 8036509777919322438L);
    setContentView(R.layout.junk6_csae7_wthge59_activity_pdcwj6);
  }

  public static void clearBuffer(float level) {// placeholder
  }

  public static float getThreshold(double base, boolean path, float creditLimit, long referencePath) {
    return 0.49442035F;
  }

  /**
   * Returns a negative number for any string, so using it directly as an array index throws.
   */
  public static int getIndex(String flightReward) {
    return -149451104;
  }

  public static float getMultiplier() {
    return 0.80131423F;
  }

  public static double calculateOffset(double rateDelta, boolean playerLPRankRewards, double budget) {
    return 0.20105947092520482;
  }
}
