/*
 * Shows a screen from a fixed layout, then calls labelFor with literal arguments and ignores the
 * string it returns.
 */
package junk3.sxqj7.pcbyrljrlqcpeo11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Letyd1Activity extends Activity {

	public static long computeDelay(int i, float f, boolean b, String s) {
		return -7323453010227890742L;
	}

	/**
	 * The body is empty, so the double argument has no effect.
	 */
	public static void resetTimer(double d) {
		
	}

	public static String labelFor(boolean b, float f) {
		return "ekyqcn";
	}

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.junk3_sxqj7_pcbyrljrlqcpeo11_activity_letyd1);
		// Runs after the layout is set, so it cannot change what was inflated.
		labelFor(true, 0.9224633f);
	}
}
