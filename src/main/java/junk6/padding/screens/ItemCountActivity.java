/*
 * Counts items from literal arguments before inflating a fixed layout. Both static helpers return
 * constants and do not read their parameters.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ItemCountActivity extends Activity {
  // Boilerplate for setting content view
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    countItems(0.7676114028594095, 7360058193064722770L, 3569857459624165309L, "xpiy");
    setContentView(R.layout.junk6_csae7_wthge59_activity_hvrtcdq2);
  }

  /**
   * Gives the same count whether path is null, empty or long.
   */
  public static int countItems(double offerRate, long grain, long offerStartTime, String path) {
    return 1638752181;
  }

  public static String buildCode(double referencePath, String destinationInterval, double factor, String batchIndex) {
    return "alchqdvxsm";
  }
}
