/*
 * Calls signalStamp with a fixed gain and step, discards the long, then shows its layout. The four
 * other helpers are not called here, and each returns a literal no matter its arguments.
 */
package junk2.ty2.iwfdsyxc77;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

	public class Vibjrk6Activity extends Activity {
		@Override public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			signalStamp(0.9979583f,0.8321200653851922);
			setContentView(R.layout.junk2_ty2_iwfdsyxc77_activity_vibjrk6);

		}
		public static long signalSeed() {
			return -578793245119113300L;
		}
		public static float signalLevel(long seed,double bias,double damp,String tag) {
			return 0.3793106f;
		}
		/**
		 * Returns the same int for any seed, step, damp and flag.
		 */
		public static int signalCount(long seed,int step,double damp,boolean flag) {
			return 439011128;
		}
		public static boolean isSignalOn(int val) {
			return true;
		}
		public static long signalStamp(float gain,double step) {
			return -1760335049104064351L;
		}
	}
