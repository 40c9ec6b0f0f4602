package junk1.xd4.atdokrn106;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gxkfrbnav2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mixSeed(6760068480345961059L, -1192591769);
		
		setContentView(R.layout.junk1_xd4_atdokrn106_activity_gxkfrbnav2);

	}

	/**
	 * Neither seed nor salt affects the result, so any two inputs yield the same long.
	 */
	public static long mixSeed(long seed, int salt) {
        return 7119641527799061181L;
    }

	public static float scaleFactor(double value, int count) {
        return 0.37344754f;
    }

	public static void recordFlag(boolean flag, String label) {
    }

	/**
	 * A null key returns the same value as any other.
	 */
	public static long seedFor(String key) {
        return 4085558999224657420L;
    }

	public static double expandRate(float rate) {
        return 0.6320573701337127d;
    }
}
