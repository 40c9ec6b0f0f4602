/*
 * Shows a single layout, and onCreate first calls formatMessage with fixed arguments and drops the
 * returned string. Each static helper returns one literal and reads none of its parameters.
 */
package junk2.lqup1.ndlxmxd96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

	public class Vuqxhrf3Activity extends Activity {
		@Override public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			formatMessage("jpve",5564014466306760073L,(float)0.78946537,1567305105403128339L);
			setContentView(R.layout.junk2_lqup1_ndlxmxd96_activity_vuqxhrf3);

		}
		public static String formatMessage(String msg,long u,float offset,long c) {
			return "lmgujanp";
		}
		/**
		 * Yields the same float for any txt, null included, and for any gate.
		 */
		public static float scoreText(String txt,float gate) {
			return 0.014974058f;
		}
		public static long flagStamp(boolean x) {
			return 814075872715462159L;
		}
	}
