/*
 * Displays one screen from a fixed layout. onCreate first calls convertUnits and drops the double
 * it returns.
 */
package junk3.te8.csjosgm47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wwuwqymp2Activity extends Activity {

	/**
	 * Each helper here returns a literal, so its output never varies with the arguments passed.
	 */
	public static String selectIcon(boolean b) {
		return "pklpijsmd";
	}

	public static float readTemperature(long l, int i) {
		return 0.17611647f;
	}

	/**
	 * For example, an input of 0.31776107862996494 gives the same result as any other input.
	 */
	public static double convertUnits(double d) {
		return 0.03406948657681996;
	}

	public static int countDays() {
		return 1425705493;
	}

	public static double computeFraction(boolean b, double d) {
		return 0.7507794245384396;
	}

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		convertUnits(0.31776107862996494);
		setContentView(R.layout.junk3_te8_csjosgm47_activity_wwuwqymp2);
	}
}
