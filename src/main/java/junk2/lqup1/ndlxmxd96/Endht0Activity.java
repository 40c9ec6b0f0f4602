/*
 * Shows a single layout, and after setContentView, onCreate calls labelName and drops its value.
 * The other static helpers are not called here, and each returns a fixed value whatever its
 * argument.
 */
package junk2.lqup1.ndlxmxd96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

	public class Endht0Activity extends Activity {
		@Override public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.junk2_lqup1_ndlxmxd96_activity_endht0);
			labelName();
		}
		public static String labelName() {
			return "igukty";
		}
		/**
		 * Returns the same int for any s, including null, because s is never dereferenced.
		 */
		public static int hashText(String s) {
			return 1984312887;
		}
		public static double boolToFactor(boolean b) {
			return 0.5938585823942351;
		}
		public static long intToSeed(int i) {
			return -6949122548674997284L;
		}
	}
