/*
 * Calls moveCursor, whose body is empty, and then shows one screen from a fixed layout.
 */
package junk3.te8.csjosgm47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Swedy1Activity extends Activity {

	public static void moveCursor(double d, int i) {
		
	}

	/**
	 * Takes no input and returns one fixed double on each call.
	 */
	public static double readScale() {
		return 0.08440374557404107;
	}

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		moveCursor(0.7337820891897845, -115166244);
		setContentView(R.layout.junk3_te8_csjosgm47_activity_swedy1);
	}
}
