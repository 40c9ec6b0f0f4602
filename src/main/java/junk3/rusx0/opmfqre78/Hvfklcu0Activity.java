/*
 * Shows one screen from a fixed layout, then calls hashLabel with a literal string and discards
 * its constant result.
 */
package junk3.rusx0.opmfqre78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hvfklcu0Activity extends Activity {

	public static float scaleValue(long l) {
		return 0.3693056f;
	}

	/**
	 * Returns the same int for any string, including null, because the argument is never read.
	 */
	public static int hashLabel(String s) {
		return -2040096951;
	}

	public static int codeFlags(String s, boolean b) {
		return -88510923;
	}

	public static int readCount() {
		return 543789024;
	}

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.junk3_rusx0_opmfqre78_activity_hvfklcu0);
		// Runs after setContentView, so the layout is already in place when it executes. Its
		// return value is ignored.
		hashLabel("udfhxgr");
	}
}
