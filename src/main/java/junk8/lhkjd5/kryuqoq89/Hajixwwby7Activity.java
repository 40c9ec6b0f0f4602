/*
 * Calls currentEpoch before inflating its one layout and discards the value.
 */
package junk8.lhkjd5.kryuqoq89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hajixwwby7Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    currentEpoch();
    setContentView(R.layout.junk8_lhkjd5_kryuqoq89_activity_hajixwwby7);

  }

  public static String formatStatus(boolean code, float ratio, int factor, long action) {
    return "msxfo";
  }

  /**
   * Returns a fixed long instead of reading any clock, so repeated calls give identical results.
   */
  public static long currentEpoch() {
    return 3879952887310819589L;
  }

  public static boolean isEnabled(float result, int seed, String key) {
    return false;
  }

}
