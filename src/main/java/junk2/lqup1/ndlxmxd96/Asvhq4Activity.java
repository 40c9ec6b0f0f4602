/*
 * Shows a single layout: onCreate calls computeScale, whose result is discarded, then sets the
 * content view.
 */
package junk2.lqup1.ndlxmxd96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

	public class Asvhq4Activity extends Activity {
		@Override public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			computeScale((float)0.6772691);
			setContentView(R.layout.junk2_lqup1_ndlxmxd96_activity_asvhq4);

		}
		/**
		 * Returns one constant for every offset; the argument is never read.
		 */
		public static double computeScale(float offset) {
			return 0.08248876693440965;
		}
	}
