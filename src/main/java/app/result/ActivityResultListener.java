package app.result;

import android.content.Intent;

/**
 * Receives the result code and the data Intent from the launched activity.
 */
public interface ActivityResultListener {
	void onResult(int resultCode, Intent data);
}
