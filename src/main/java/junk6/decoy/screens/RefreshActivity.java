/*
 * Calls refreshView before inflating a fixed layout. All three static methods here have empty
 * bodies, so none of them logs, records or refreshes anything.
 */
package junk6.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RefreshActivity extends Activity {
  // Boilerplate for setting content view
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // super.onCreate has to run first, because the platform throws if an Activity skips it.
    super.onCreate(savedInstanceState);
    refreshView();
    setContentView(R.layout.junk6_etb6_peqwgohxwmhe9_activity_aprfab1);
  }

  public static void logEvent(int creditLimit, String proposedExpiryDate, float weight, double amount) {// placeholder
  }

  public static void refreshView() {// placeholder
  }

  public static void recordMetric(double base, float newlyCommittedReward, double budget) {// placeholder
  }
}
