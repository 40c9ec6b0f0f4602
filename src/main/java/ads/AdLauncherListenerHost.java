package ads;

import android.app.Activity;

/**
 * Shows the "watch a video for coins" dialog before a rewarded video.
 */
public interface AdLauncherListenerHost {

    void showDialog(Activity activity, int style, String infoJson, DialogListener listener);

    void dismissDialog();

    interface DialogListener {
        void onDialogClose();

        void onDialogResult(String errBody);
    }
}
