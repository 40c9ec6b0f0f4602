/*
 * Contract for a named checker: init3 reports success or failure asynchronously, and getToken then
 * supplies the token to upload.
 */
package devicecheck;

import android.content.Context;

public interface SecurityChecker {

    interface ResultCallback {
        void onResult(boolean success, String message);
    }

    String getName();


    void init3(Context context, ResultCallback callback);

    String getToken();
}
