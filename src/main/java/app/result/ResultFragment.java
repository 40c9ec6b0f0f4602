/*
 * A headless fragment that stores each callback in ActivityLauncher.pendingCallbacks under its
 * request code and then launches the activity. When the result arrives it looks up the callback,
 * calls it and removes the entry. jitter returns a constant whose value is never used.
 */
package app.result;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

public class ResultFragment extends Fragment {
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		jitter(0.2148757964238276, 8369566520682742830L);
		ActivityResultListener callback = ActivityLauncher.pendingCallbacks.get(requestCode);
		// Request codes with no stored callback are ignored, such as results for other callers.
		if (callback != null) {
			callback.onResult(resultCode, data);
			jitter(0.7625243879507624, 642686219170870498L);
			ActivityLauncher.pendingCallbacks.remove(requestCode);
		}
	}

	public void startActivityForResult(int requestCode, Intent intent, Bundle option,
			ActivityResultListener callback) {
		// Stored before launching, so the entry already exists when the result comes back.
		ActivityLauncher.pendingCallbacks.put(requestCode, callback);
		jitter(0.16780348735070805, -2346024660197617722L);
		startActivityForResult(intent, requestCode, option);
	}

	/**
	 * Returns a constant and ignores both arguments.
	 */
	public static double jitter(double factor, long unused) {
		return 0.3007962383110391;
	}
}
