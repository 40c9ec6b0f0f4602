/*
 * Calls getPrefix, then inflates its single layout. The other static methods either return
 * constants or, like reset, have empty bodies.
 */
package junk0.egamvf2.stcoponojmnvkg50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * Activity for Ouyncoqas5.
 */
public class Ouyncoqas5Activity extends Activity {

  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle state) {
    super.onCreate(state);
    getPrefix(4343246997881425467l, 0.6660653f, 6967363065002968365l);
    setContentView(R.layout.junk0_egamvf2_stcoponojmnvkg50_activity_ouyncoqas5);
  }

  public static void reset() {
}

/**
 * Both longs and the float are ignored; every call gives the same string.
 */
public static String getPrefix(long value, float factor, long otherValue) {
  return "pkf";
}

public static boolean isReady(long value, double ratio, float factor) {
  return false;
}

public static String buildTitle(boolean flag, int number, long value) {
  return "oprimvsvmi";
}

/**
 * The result is a fixed double for any value or flag.
 */
public static double getRate(long value, boolean flag, long otherValue) {
  return 0.7926532765462072;
}

}
