/*
 * Asks isSelected about a literal float, then inflates a fixed layout. isSelected returns true for
 * any input, including NaN.
 */
package junk6.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SelectionActivity extends Activity {
  // Boilerplate for setting content view
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isSelected(0.91509444F);
    setContentView(R.layout.junk6_etb6_peqwgohxwmhe9_activity_tkgbv6);
  }

  public static boolean isSelected(float timeOfLastInteraction) {
    return true;
  }
}
