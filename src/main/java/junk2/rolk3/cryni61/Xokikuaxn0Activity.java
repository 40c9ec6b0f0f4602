/*
 * Calls meterStamp with fixed arguments before setting the layout and discards its result. The
 * other helpers are not called here, and each value-returning helper gives a literal that does not
 * depend on its arguments.
 */
package junk2.rolk3.cryni61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

	public class Xokikuaxn0Activity extends Activity {
		@Override public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			meterStamp((float)0.46971488,-2612865597432227872L,"lmk");
			setContentView(R.layout.junk2_rolk3_cryni61_activity_xokikuaxn0);

		}
		/**
		 * Returns the same float whatever gain and label are, a null label included.
		 */
		public static float meterLevel(double gain,String label) {
			return 0.061950684f;
		}
		public static long meterStamp(float level,long offset,String tag) {
			return -2946937798471699385L;
		}
		public static float meterGain() {
			return 0.5097613f;
		}
		public static int meterSteps(double scale,float base) {
			return -1590307455;
		}
		public static void resetMeter(float gain) {
		}
	}
