/*
 * Calls getWeight with literal values and then inflates a fixed layout. getWeight returns the same
 * float whatever distance or flag it receives.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class WeightActivity extends Activity {
  // Boilerplate for setting content view
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getWeight(0.16802082828259524, false);
    setContentView(R.layout.junk6_csae7_wthge59_activity_yjfwvbh5);
  }

  public static float getWeight(double flightDistance, boolean initiate) {
    return 0.69315517F;
  }
}
