/*
 * Inflates one layout after calling checkFlag with literal arguments and discarding its result.
 * Each static helper returns a constant, so no call here changes state or output.
 */
package junk8.kvjgo7.xwgsdabbq42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hhlbjnpa3Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    checkFlag(-1168945651, 0.14902157F, "qmtinu", 0.42955393F);
    setContentView(R.layout.junk8_kvjgo7_xwgsdabbq42_activity_hhlbjnpa3);

  }

  public static long parseDuration(String token) {
    return -3807605056473357887L;
  }

  public static int hashKey(String key, long limit, String tag, boolean force) {
    return -537407579;
  }

  /**
   * Always false; none of the four parameters is read.
   */
  public static boolean checkFlag(int seed, float ratio, String level, float value) {
    return false;
  }

}
