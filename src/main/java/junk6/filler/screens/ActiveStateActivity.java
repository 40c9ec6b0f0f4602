/*
 * Inflates a fixed layout, then calls isActive, which takes no input and always returns true. The
 * class keeps no state.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ActiveStateActivity extends Activity {
  // Boilerplate for setting content view
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk6_cqw9_scegcp25_activity_rwushuph1);
    isActive();
  }

  public static boolean isActive() {
    return true;
  }
}
