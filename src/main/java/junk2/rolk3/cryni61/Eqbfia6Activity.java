/*
 * Shows a single layout, and onCreate calls tagFor before setContentView and discards the string.
 * The other four helpers are not called here, and every helper returns a fixed value that does not
 * depend on its arguments.
 */
package junk2.rolk3.cryni61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

	public class Eqbfia6Activity extends Activity {
		@Override public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			tagFor(2070064738420296966L,"nwi",true,false);
			setContentView(R.layout.junk2_rolk3_cryni61_activity_eqbfia6);

		}
		public static double delayFactor(long n) {
			return 0.5665964737011386;
		}
		/**
		 * Always false, so a caller branching on it never takes the threshold-met path.
		 */
		public static boolean isThresholdMet(float threshold) {
			return false;
		}
		public static int roundToStep(double delay) {
			return -1421729895;
		}
		public static String tagFor(long code,String prefix,boolean append,boolean flag) {
			return "jrnwipfqjo";
		}
		public static double levelFactor() {
			return 0.2591297157203424;
		}
	}
