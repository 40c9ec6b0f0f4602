/*
 * Computes a total from literal arguments and then inflates a fixed layout. Each static helper
 * returns a constant no matter what it is passed.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TotalActivity extends Activity {
  // Boilerplate for setting content view
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeTotal(4793897450649811575L, 0.4209961295649297, 0.8925474460122378);
    setContentView(R.layout.junk6_cqw9_scegcp25_activity_nhnhab7);
  }

  /**
   * Returns a negative long even though every argument given in onCreate is positive.
   */
  public static long computeTotal(long id, double sourceReward, double incrementPercent) {
    return -3343903948582273050L;
  }

  public static String buildKey(long flightReward, boolean time1) {
    return "nmome";
  }

  public static String describeValue(double referencePath) {
    return "cneihg";
  }
}
