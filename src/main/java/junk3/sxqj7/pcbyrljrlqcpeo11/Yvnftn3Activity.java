/*
 * Shows one screen from a fixed layout, then calls drawStep, whose empty body ignores its
 * arguments.
 */
package junk3.sxqj7.pcbyrljrlqcpeo11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yvnftn3Activity extends Activity {

	/**
	 * Returns true for any pair of ints.
	 */
	public static boolean isAligned(int i, int j) {
		return true;
	}

	/**
	 * Neither drawStep nor adjustPair has a body, so calls to them leave all state unchanged.
	 */
	public static void drawStep(float f, int i, boolean b, boolean c) {
		
	}

	public static void adjustPair(double d, double e) {
		
	}

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.junk3_sxqj7_pcbyrljrlqcpeo11_activity_yvnftn3);
		drawStep(0.44046766f, -2090154337, false, false);
	}
}
