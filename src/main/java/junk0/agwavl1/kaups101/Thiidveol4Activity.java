/*
 * Sets one layout on creation, after calling a static helper that returns a fixed long.
 */
package junk0.agwavl1.kaups101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * Activity for Thiidveol4.
 */
public class Thiidveol4Activity extends Activity {

  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle state) {
    super.onCreate(state);
    computeCode(-18684212, -8649687068071807907l);
    setContentView(R.layout.junk0_agwavl1_kaups101_activity_thiidveol4);
  }

  public static String formatTitle(boolean flag) {
  return "ypuw";
}

/**
 * Both arguments are ignored; the return value is the same long on every call.
 */
public static long computeCode(int number, long value) {
  return 6452195149082020330l;
}

}
