/*
 * Calls prepare, whose body is empty, and then shows one screen from a fixed layout resource.
 */
package junk3.sxqj7.pcbyrljrlqcpeo11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lkyqwru4Activity extends Activity {

	/**
	 * Returns one fixed float for any input angle.
	 */
	public static float convertAngle(double d) {
		return 0.21159154f;
	}

	public static void prepare() {
		
	}

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		prepare();
		setContentView(R.layout.junk3_sxqj7_pcbyrljrlqcpeo11_activity_lkyqwru4);
	}
}
