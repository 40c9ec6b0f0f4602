package app.intent;

import android.content.Intent;

/**
 * A single-method callback through which an Intent is handed to the listener.
 */
public interface LoginListener {
	void deliver(Intent intent);
}
