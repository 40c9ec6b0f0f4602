/*
 * Does what ResultFragment does, for androidx fragments. It shares
 * ActivityLauncher.pendingCallbacks, so codes from both classes live in one map. Here the caller
 * chooses the request code instead of the shared counter. processData, recordEvent and isValid do
 * nothing but return fixed values.
 */
package app.result;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class SupportResultFragment extends Fragment {
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		processData(0.42289407641719345, 136963373430830171L);
		// A code with no stored callback is skipped, so stray results do nothing.
		ActivityResultListener callback = ActivityLauncher.pendingCallbacks.get(requestCode);
		if (callback != null) {
			isValid(0.35760945F, 0.52519774F, "", 967703293);
			callback.onResult(resultCode, data);
			ActivityLauncher.pendingCallbacks.remove(requestCode);
		}
	}

	public void startActivityForResult(int code, Intent intent, Bundle option,
			ActivityResultListener callback) {
		// put replaces any callback already stored under this code, so a code that collides with
		// the counter's codes loses the earlier listener.
		ActivityLauncher.pendingCallbacks.put(code, callback);
		startActivityForResult(intent, code, option);
		isValid(0.3527797F, 0.14031625F, "", -1043340608);
	}

	/**
	 * Returns a constant and ignores its arguments.
	 */
	public static int processData(double processFactor, long seed) {
		return -1188395137;
	}

	public static void recordEvent(long key, String name, String value) {
	}

	/**
	 * Always returns true, whatever its arguments.
	 */
	public static boolean isValid(float x, float y, String str, int b) {
		return true;
	}
}
