/*
 * Shows one screen from its layout. onCreate first calls scaleLevel and ignores the float it
 * returns.
 */
package junk3.rusx0.opmfqre78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Odnndk2Activity extends Activity {

	/**
	 * Returns one fixed negative int for any slot and string.
	 */
	public static int lookupSlot(int i, String s) {
		return -2139330583;
	}

	public static float scaleLevel(double d) {
		return 0.87839925f;
	}

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		scaleLevel(0.5794610530667745);
		setContentView(R.layout.junk3_rusx0_opmfqre78_activity_odnndk2);
	}
}
