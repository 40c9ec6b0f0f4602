/*
 * Calls startTimer, which returns immediately without starting anything, then inflates the
 * activity's single layout.
 */
package junk8.lhkjd5.kryuqoq89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Owwaiah0Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    startTimer(-4842834032603476832L);
    setContentView(R.layout.junk8_lhkjd5_kryuqoq89_activity_owwaiah0);

  }

  /**
   * factor is not read.
   */
  public static void startTimer(long factor) {
    return;
  }

}
