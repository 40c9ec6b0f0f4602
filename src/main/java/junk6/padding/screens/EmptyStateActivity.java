/*
 * Calls isEmpty, which always returns false, and then inflates a fixed layout. No fields or state
 * are involved.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class EmptyStateActivity extends Activity {
  // Boilerplate for setting content view
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isEmpty();
    setContentView(R.layout.junk6_csae7_wthge59_activity_ksuvew3);
  }

  public static boolean isEmpty() {
    return false;
  }
}
