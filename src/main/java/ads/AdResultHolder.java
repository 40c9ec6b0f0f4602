package ads;

import android.app.Activity;

/**
 * A pop window whose result comes back to the caller.
 */
public interface AdResultHolder {

    void requestPolicy(Activity activity, int style, String data, DialogResultListener listener);

    void close();

    interface DialogResultListener {
        void onDialogClose();

        void onResult(String errMsg, String redirectUrl);
    }
}
