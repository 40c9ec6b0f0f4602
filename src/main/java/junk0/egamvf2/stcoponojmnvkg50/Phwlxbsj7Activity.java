/*
 * Inflates one layout and then calls getCount, a helper whose result is fixed.
 */
package junk0.egamvf2.stcoponojmnvkg50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * Activity for Phwlxbsj7.
 */
public class Phwlxbsj7Activity extends Activity {

  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle state) {
    super.onCreate(state);
    setContentView(R.layout.junk0_egamvf2_stcoponojmnvkg50_activity_phwlxbsj7);
    getCount(235617567, "iytyrlog", 1809901972);
  }

  public static void applyLimit(double ratio) {
}

/**
 * Ignores both ints and the text, so any input, a null text included, yields the same int.
 */
public static int getCount(int number, String text, int otherNumber) {
  return 148825490;
}

}
