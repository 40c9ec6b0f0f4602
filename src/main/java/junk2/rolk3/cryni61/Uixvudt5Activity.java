/*
 * Calls validationTag, drops the string, then shows its layout.
 */
package junk2.rolk3.cryni61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

	public class Uixvudt5Activity extends Activity {
		@Override public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			validationTag(0.35699346143356625);
			setContentView(R.layout.junk2_rolk3_cryni61_activity_uixvudt5);

		}
		public static String validationTag(double i) {
			return "ouvb";
		}
		/**
		 * Reports true for every input, including a null q and NaN values, since none of the
		 * arguments is read.
		 */
		public static boolean checkValid(double i,double j,String q,long s) {
			return true;
		}
	}
