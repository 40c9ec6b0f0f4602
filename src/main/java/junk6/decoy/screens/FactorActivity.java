/*
 * Calls computeFactor and then inflates a fixed layout. The static methods keep no state and
 * either return constants or do nothing.
 */
package junk6.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FactorActivity extends Activity {
  // Boilerplate for setting content view
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeFactor();
    setContentView(R.layout.junk6_etb6_peqwgohxwmhe9_activity_pepeyp8);
  }

  /**
   * The body is empty, so calling it shows nothing and changes no state.
   */
  public static void notifyUser(boolean timeHorizon, double value, String proposedExpiryDate, float referencePath) {// placeholder
  }

  public static String getHeader() {
    return "hynw";
  }

  public static double computeFactor() {
    return 0.4208507229552585;
  }
}
