/*
 * Shows a single layout after calling ratioValue, whose constant result is not kept, so the call
 * does not affect the view.
 */
package junk2.lqup1.ndlxmxd96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

	public class Wtspjegg1Activity extends Activity {
		@Override public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			ratioValue();
			setContentView(R.layout.junk2_lqup1_ndlxmxd96_activity_wtspjegg1);

		}
		public static double ratioValue() {
			return 0.355834015527166;
		}
	}
