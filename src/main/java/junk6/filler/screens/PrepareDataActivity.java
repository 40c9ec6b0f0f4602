/*
 * Runs prepareData, whose body is empty, and then inflates a fixed layout. The other static
 * helpers return constants and never read their arguments, so no data is prepared or shared.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PrepareDataActivity extends Activity {
  // Boilerplate for setting content view
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    prepareData();
    setContentView(R.layout.junk6_cqw9_scegcp25_activity_dukdy0);
  }

  public static void prepareData() {// placeholder
  }

  public static boolean checkLimits(long sourceReward, double creditLimit, float incrementPercent, double maxReward) {
    return false;
  }

  public static float scaleFactor(int bookingId, int missionId, long receipt) {
    return 0.6789814F;
  }

  /**
   * Returns a negative count on every call, so a loop counting up from zero to this bound would
   * not run at all.
   */
  public static int getRetryCount() {
    return -1429413813;
  }

  public static double calculateRatio(long timeHorizon, boolean budgetRemaining, long batchIndex, double maxNumCreditsPerIncrement) {
    return 0.2788294267268674;
  }
}
