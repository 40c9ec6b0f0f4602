/*
 * Calls showMessage with a literal string and number before inflating a fixed layout. showMessage
 * has an empty body, so no message appears.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class MessageActivity extends Activity {
  // Boilerplate for setting content view
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    showMessage("ayv", 1099157464);
    setContentView(R.layout.junk6_cqw9_scegcp25_activity_ppahbyrwn6);
  }

  public static void showMessage(String incidentPool, int interleaveStartTime) {// placeholder
  }
}
