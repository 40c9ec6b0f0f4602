/*
 * Shows a single screen built from a fixed layout resource. onCreate does not call the static
 * helper.
 */
package junk3.rusx0.opmfqre78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bymthumot3Activity extends Activity {

	/**
	 * Ignores both arguments and returns the same long on every call.
	 */
	public static long computeSeed(boolean b, double d) {
		return -6027755355030763252L;
	}

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.junk3_rusx0_opmfqre78_activity_bymthumot3);
	}
}
