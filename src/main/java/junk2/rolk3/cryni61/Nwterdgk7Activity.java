/*
 * Calls counterBase, discards the long, then inflates its layout. Each of the five helpers returns
 * a constant and none reads its parameters, so for example counterName gives the same string for
 * any cnt and for a null anchor.
 */
package junk2.rolk3.cryni61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

	public class Nwterdgk7Activity extends Activity {
		@Override public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			counterBase();
			setContentView(R.layout.junk2_rolk3_cryni61_activity_nwterdgk7);

		}
		public static double stepRate(int x) {
			return 0.23776272367001727;
		}
		public static long countTicks(int ticks,float cycles) {
			return -961810921290207514L;
		}
		public static String counterName(long cnt,String anchor) {
			return "wtkynm";
		}
		public static long counterBase() {
			return -5350076325955060643L;
		}
		public static double counterScale(long id) {
			return 0.24842842944496024;
		}
	}
