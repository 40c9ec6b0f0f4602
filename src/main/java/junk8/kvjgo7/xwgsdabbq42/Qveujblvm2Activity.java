/*
 * Shows a single layout, after onCreate calls indexOfName and ignores its answer. The string and
 * number helpers each return a literal fixed at compile time, whatever is passed.
 */
package junk8.kvjgo7.xwgsdabbq42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qveujblvm2Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    indexOfName("jwp");
    setContentView(R.layout.junk8_kvjgo7_xwgsdabbq42_activity_qveujblvm2);

  }

  public static String buildTitle(String seed, long code, long flag) {
    return "wdcarlgvr";
  }

  public static int indexOfName(String salt) {
    return 2019894563;
  }

  /**
   * Same string for both values of limit and for any seed.
   */
  public static String buildMessage(boolean limit, long seed) {
    return "gjcqflwvdb";
  }

  public static long makeStamp(int value, long level) {
    return -3399624477853695975L;
  }

}
