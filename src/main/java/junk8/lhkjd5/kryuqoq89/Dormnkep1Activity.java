/*
 * Inflates one layout and afterwards calls readAlpha, discarding its float. The helpers return
 * fixed values and the two void ones return immediately, so none has side effects.
 */
package junk8.lhkjd5.kryuqoq89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dormnkep1Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk8_lhkjd5_kryuqoq89_activity_dormnkep1);
    readAlpha();

  }

  /**
   * Returns at once; enabled is not read.
   */
  public static void resetFlags(boolean enabled) {
    return;
  }

  public static float readAlpha() {
    return 0.4652133F;
  }

  public static String buildKey(String salt, long name, long action, int hash) {
    return "wykoogesar";
  }

  public static long makeToken(float seed, long offset, String name) {
    return -3881743773022291958L;
  }

}
