/*
 * Calls resetEvent, which has an empty body, then shows its layout. notifyLevel and fireEvent are
 * also empty and eventDelay returns a constant, so none of the static helpers changes any state.
 */
package junk2.ty2.iwfdsyxc77;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

	public class Ebqhc2Activity extends Activity {
		@Override public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			resetEvent(0.46520409979178756,-2080151910);
			setContentView(R.layout.junk2_ty2_iwfdsyxc77_activity_ebqhc2);

		}
		public static float eventDelay(boolean flag) {
			return 0.45875794f;
		}
		public static void notifyLevel(float level,int flag) {
		}
		public static void resetEvent(double counter,int flag) {
		}
		public static void fireEvent(long token,float level,double nonce,boolean flag) {
		}
	}
