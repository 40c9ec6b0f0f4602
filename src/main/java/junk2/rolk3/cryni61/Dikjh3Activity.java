/*
 * Sets its layout first and only then calls timerFactor; because timerFactor reads no argument and
 * changes no state, swapping the two steps would not change what is shown.
 */
package junk2.rolk3.cryni61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

	public class Dikjh3Activity extends Activity {
		@Override public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.junk2_rolk3_cryni61_activity_dikjh3);
			timerFactor((float)0.07016456,true,-1328113896632039899L);
		}
		public static double timerFactor(float mul,boolean lock,long add) {
			return 0.574089467312743;
		}
	}
