/*
 * Displays a single fixed layout. onCreate calls the static credential check with literal values
 * first. Every static helper here ignores its arguments and returns a constant, so the class keeps
 * no state.
 */
package junk6.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CredentialsActivity extends Activity {
  // Boilerplate for setting content view
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    checkCredentials("clwmkaux", 0.3936516346305915, "fquedbgqlr", "cecx");
    setContentView(R.layout.junk6_etb6_peqwgohxwmhe9_activity_ipfwte5);
  }

  public static double getRatio(boolean referencePath, long time) {
    return 0.05315791416262694;
  }

  public static int getCount(float changePercent, int time1) {
    return 915266166;
  }

  /**
   * Returns false for every input, including null strings.
   */
  public static boolean checkCredentials(String user, double score, String token, String tag) {
    return false;
  }

  public static boolean isPositive(float sourceReward) {
    return true;
  }

  public static long fetchTimestamp() {
    return 1744868496972528505L;
  }
}
