/*
 * Calls weightOf with a fixed string and long, drops the float, then shows its layout; weightOf
 * returns one constant for any input, null included.
 */
package junk2.ty2.iwfdsyxc77;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

	public class Dpwwuu7Activity extends Activity {
		@Override public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			weightOf("drr",7550233377426331094L);
			setContentView(R.layout.junk2_ty2_iwfdsyxc77_activity_dpwwuu7);

		}
		public static float weightOf(String s,long m) {
			return 0.48745626f;
		}
	}
