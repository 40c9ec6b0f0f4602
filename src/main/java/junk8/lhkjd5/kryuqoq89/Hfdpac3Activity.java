/*
 * Inflates one layout, then calls isDirty and ignores its result. The helpers hold no state, and
 * resetState returns without doing anything.
 */
package junk8.lhkjd5.kryuqoq89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hfdpac3Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk8_lhkjd5_kryuqoq89_activity_hfdpac3);
    isDirty(1567152064185029356L,"wnddeaog");

  }

  /**
   * False for any offset and salt.
   */
  public static boolean isDirty(long offset, String salt) {
    return false;
  }

  public static String defaultLabel() {
    return "hxrhbwph";
  }

  public static void resetState() {
    return;
  }

}
