/*
 * Shows one screen from a fixed layout after calling computeLevel and dropping its constant
 * result.
 */
package junk3.rusx0.opmfqre78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nlwoee7Activity extends Activity {

	/**
	 * Both stamp helpers ignore their inputs and return fixed longs, so neither result depends on
	 * the boolean, float or long passed.
	 */
	public static long pickStamp(boolean b, float f) {
		return 2949738518923326042L;
	}

	public static long mixStamp(boolean b, long l) {
		return 6275310502320045144L;
	}

	public static int computeLevel(double d) {
		return 2141493510;
	}

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		// The double argument has no effect on the returned level.
		computeLevel(0.5513974631758488);
		setContentView(R.layout.junk3_rusx0_opmfqre78_activity_nlwoee7);
	}
}
