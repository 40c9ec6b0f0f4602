/*
 * Computes an offset from literal values and then inflates a fixed layout. The three static
 * helpers ignore their arguments: two return constants and resetTimer does nothing.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class OffsetActivity extends Activity {
  // Boilerplate for setting content view
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeOffset(-615251953, 8562754353588625759L, 3790279067648889806L);
    setContentView(R.layout.junk6_cqw9_scegcp25_activity_fyktse2);
  }

  public static void resetTimer(int sourceReward, double maxNumCreditsPerIncrement, String creditLimit) {// placeholder
  }

  public static float readRatio(boolean rewardInFlight, int flightReward) {
    return 0.8164129F;
  }

  /**
   * Returns a negative int however large budget or receipt are.
   */
  public static int computeOffset(int incrementPercent, long budget, long receipt) {
    return -664920559;
  }
}
