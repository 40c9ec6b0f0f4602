/*
 * Calls describeRange with a fixed id and two fractions, drops the string, then shows its layout;
 * describeRange returns the same literal whatever id, part or span is.
 */
package junk2.rolk3.cryni61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

	public class Hflbrnfp1Activity extends Activity {
		@Override public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			describeRange(4566719794492348470L,0.10737807401284505,0.5842060394782811);
			setContentView(R.layout.junk2_rolk3_cryni61_activity_hflbrnfp1);

		}
		public static String describeRange(long id,double part,double span) {
			return "evaqb";
		}
	}
