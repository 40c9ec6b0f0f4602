/*
 * Shows a single screen from its layout after calling scoreRange with literal arguments and
 * dropping the double it returns.
 */
package junk3.te8.csjosgm47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ctupaqrsw0Activity extends Activity {

	public static double scoreRange(long l, int i, double d, double e) {
		return 0.07265256862660208;
	}

	/**
	 * Ignores all three inputs and returns one fixed negative long.
	 */
	public static long mixValue(long l, double d, long m) {
		return -43362680807369340L;
	}

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		scoreRange(632971402291509562L, -550261531, 0.010350598104704178, 0.058605719476399365);
		setContentView(R.layout.junk3_te8_csjosgm47_activity_ctupaqrsw0);
	}
}
