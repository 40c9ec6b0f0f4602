/*
 * Inflates its layout and nothing more. Its four static helpers return fixed results without
 * reading arguments: isLocked true, inRange and isSkipped false, nextStep a constant int.
 */
package junk8.lhkjd5.kryuqoq89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yydjx6Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk8_lhkjd5_kryuqoq89_activity_yydjx6);

  }

  public static boolean inRange( long seed, int limit, int threshold, long salt) {
    return false;
  }

  public static boolean isSkipped( double value) {
    return false;
  }

  /**
   * nextStep(0) and nextStep(1) return the same value.
   */
  public static int nextStep( int hash) {
    return -1792477135;
  }

  public static boolean isLocked( long offset) {
    return true;
  }

}
