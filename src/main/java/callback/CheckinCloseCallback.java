package callback;

import app.ads.AdListeners;

import plib.core.newcomer.ui.v1.NewcomerCheckinRewardResultDialogV1;

/**
 * The check-in result's close full-screen ad: when it ends, the dialog finishes with the data it
 * was closing with.
 */
public final class CheckinCloseCallback implements AdListeners.VideoAdListener {
    public final NewcomerCheckinRewardResultDialogV1 dialog;
    public final String data;

    public CheckinCloseCallback(NewcomerCheckinRewardResultDialogV1 dialog, String data) {
        this.dialog = dialog;
        this.data = data;
    }

    @Override
    public void onResponse(boolean success, String content) {
        dialog.onCallback(data, success, content);
    }
}
