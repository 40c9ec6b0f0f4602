/*
 * Calls curveValue with a fixed step, discards the double, then inflates its layout. curveValue,
 * isCurveReady, curveName and curveCount each return one literal and read none of their arguments.
 */
package junk2.ty2.iwfdsyxc77;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

	public class Pgdev5Activity extends Activity {
		@Override public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			curveValue(0.6608146840247513);
			setContentView(R.layout.junk2_ty2_iwfdsyxc77_activity_pgdev5);

		}
		public static double curveValue(double step) {
			return 0.07928123052256697;
		}
		/**
		 * False for every c and csum.
		 */
		public static boolean isCurveReady(long c,long csum) {
			return false;
		}
		public static String curveName() {
			return "vvfxhlg";
		}
		public static int curveCount(long step,boolean scale,float up,double down) {
			return -523191781;
		}
	}
