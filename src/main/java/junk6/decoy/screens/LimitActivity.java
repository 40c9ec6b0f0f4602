/*
 * Inflates a fixed layout, then asks isOverLimit about a literal weight. That check returns false
 * for every weight.
 */
package junk6.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LimitActivity extends Activity {
  // Boilerplate for setting content view
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk6_etb6_peqwgohxwmhe9_activity_gfjjgtldv4);
    isOverLimit(0.9884762F);
  }

  public static boolean isOverLimit(float weight) {
    return false;
  }
}
