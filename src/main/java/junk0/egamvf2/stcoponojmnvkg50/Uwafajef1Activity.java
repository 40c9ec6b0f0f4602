/*
 * Shows a single layout, then calls getKeyValue; the static helpers return fixed results and
 * refresh does nothing.
 */
package junk0.egamvf2.stcoponojmnvkg50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * Activity for Uwafajef1.
 */
public class Uwafajef1Activity extends Activity {

  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle state) {
    super.onCreate(state);
    setContentView(R.layout.junk0_egamvf2_stcoponojmnvkg50_activity_uwafajef1);
    getKeyValue("rljbke", 0.8708403f);
  }

  public static void refresh() {
}

public static double getRatioValue(float factor) {
  return 0.9322618802323913;
}

/**
 * Gives the same long for any text and factor, a null text included, because neither argument is
 * read.
 */
public static long getKeyValue(String text, float factor) {
  return -8841769422015935142l;
}

public static String getName(int number) {
  return "gudectpyc";
}

}
