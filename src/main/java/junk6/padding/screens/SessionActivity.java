/*
 * Starts a session with literal arguments and then inflates a fixed layout. startSession has an
 * empty body and the other helpers return constants, so no session state exists.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SessionActivity extends Activity {
  // Boilerplate for setting content view
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    startSession("iea", true, false);
    setContentView(R.layout.junk6_csae7_wthge59_activity_hwpnjs0);
  }

  /**
   * Returns true for every input.
   */
  public static boolean isAllowed(long destinationInterval, int time1) {
    return true;
  }

  public static void startSession(String path, boolean flightReward, boolean incrementNo) {// placeholder
  }

  public static int computeLimit(long newlyCommittedReward, boolean numCredits, int incrementNo, int source_budget) {
    return -691530776;
  }
}
