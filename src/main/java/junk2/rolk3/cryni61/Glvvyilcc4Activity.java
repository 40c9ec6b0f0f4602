/*
 * Inflates its layout, then calls tintLevel and ignores the float it returns; isVisible and
 * codeIndex are not called here. Every helper returns a literal regardless of input.
 */
package junk2.rolk3.cryni61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

	public class Glvvyilcc4Activity extends Activity {
		@Override public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.junk2_rolk3_cryni61_activity_glvvyilcc4);
			tintLevel(0.3315926526094559,false);
		}
		public static float tintLevel(double r,boolean g) {
			return 0.9814491f;
		}
		/**
		 * Returns true for any count and for every combination of flag and toggle.
		 */
		public static boolean isVisible(int count,boolean flag,boolean toggle) {
			return true;
		}
		public static int codeIndex(String base,int offset,int span) {
			return -271740510;
		}
	}
