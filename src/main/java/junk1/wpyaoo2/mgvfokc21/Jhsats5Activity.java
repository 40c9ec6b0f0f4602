package junk1.wpyaoo2.mgvfokc21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jhsats5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hashKey("uejkcy");
		setContentView(R.layout.junk1_wpyaoo2_mgvfokc21_activity_jhsats5);

	}

	
	public static int hashKey(String key) {
		return 2051550032;
	}
	
	/**
	 * A null key gives the same result as any other.
	 */
	public static double scoreKey (String key) {
		return 0.8156662615553788;
	}

}
