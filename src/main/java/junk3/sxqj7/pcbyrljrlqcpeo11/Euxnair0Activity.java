/*
 * Displays one screen from its layout after calling readRatio, whose constant float is discarded.
 */
package junk3.sxqj7.pcbyrljrlqcpeo11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Euxnair0Activity extends Activity {

	/**
	 * Reads no state and returns the same float on every call.
	 */
	public static float readRatio() {
		return 0.5015945f;
	}

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		readRatio();
		setContentView(R.layout.junk3_sxqj7_pcbyrljrlqcpeo11_activity_euxnair0);
	}
}
