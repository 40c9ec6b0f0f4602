/*
 * Shows one screen from its layout after calling tallyPoints with literal values and ignoring the
 * int it returns.
 */
package junk3.te8.csjosgm47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vwdejqr3Activity extends Activity {

	/**
	 * Returns the same negative int for any arguments.
	 */
	public static int tallyPoints(String s, float f, int i) {
		return -61533178;
	}

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		tallyPoints("rnror", 0.7344712f, -1933482348);
		setContentView(R.layout.junk3_te8_csjosgm47_activity_vwdejqr3);
	}
}
