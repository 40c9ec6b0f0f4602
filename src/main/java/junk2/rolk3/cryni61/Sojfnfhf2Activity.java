/*
 * Only sets its layout; unlike the other activities, onCreate calls none of the four static
 * helpers. Each helper returns a fixed value and never reads its arguments, so a NaN or infinite
 * float gives the same result as any other.
 */
package junk2.rolk3.cryni61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

	public class Sojfnfhf2Activity extends Activity {
		@Override public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.junk2_rolk3_cryni61_activity_sojfnfhf2);

		}
		public static double shiftAmount(int init,long k) {
			return 0.20788523730479125;
		}
		public static long offsetTicks(float offset) {
			return -8003472120100603968L;
		}
		public static String offsetLabel(float ofs,float limit) {
			return "iwqxtgtyy";
		}
		public static String shiftLabel(float x,long y) {
			return "xxxtsitdl";
		}
	}
