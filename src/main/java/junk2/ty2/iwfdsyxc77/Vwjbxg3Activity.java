/*
 * Calls speedCode with fixed arguments and ignores the int, then sets its layout. recordSpeed has
 * an empty body, and the remaining helpers return constants without reading their parameters.
 */
package junk2.ty2.iwfdsyxc77;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

	public class Vwjbxg3Activity extends Activity {
		@Override public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			speedCode(-764694058,true,0.65841f);
			setContentView(R.layout.junk2_ty2_iwfdsyxc77_activity_vwjbxg3);

		}
		public static float speedBase() {
			return 0.5286757f;
		}
		public static boolean isSpeedLimit(double amt,long step,double limit) {
			return false;
		}
		public static void recordSpeed(double v,boolean near) {
		}
		public static int speedCode(int code,boolean flag,float base) {
			return -2046628801;
		}
	}
