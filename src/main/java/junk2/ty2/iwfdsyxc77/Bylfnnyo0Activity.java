/*
 * Calls parseToken with a fixed float, int and string, discards the int, then inflates its layout.
 * Like the other two helpers, parseToken returns a constant and reads no argument.
 */
package junk2.ty2.iwfdsyxc77;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

	public class Bylfnnyo0Activity extends Activity {
		@Override public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			parseToken((float)0.5705928,-1619686597,"qauhv");
			setContentView(R.layout.junk2_ty2_iwfdsyxc77_activity_bylfnnyo0);

		}
		public static int parseToken(float v,int step,String mask) {
			return -2140857764;
		}
		/**
		 * Returns one constant for every a, b and t.
		 */
		public static float blendValues(float a,float b,float t) {
			return 0.73460543f;
		}
		public static long tokenSeed() {
			return 2731137415240379614L;
		}
	}
