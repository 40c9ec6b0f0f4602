// Stand-in for the GroMore mediation SDK (com.bytedance.msdk): the "not interested" dialog. Showing it picks the first
// reason at once, on the main thread.
package com.bytedance.msdk.api.v2;

import android.os.Handler;
import android.os.Looper;

public class GMAdDislike {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private GMDislikeCallback callback;

    public void setDislikeCallback(GMDislikeCallback callback) {
        this.callback = callback;
    }

    public void showDislikeDialog() {
        handler.post(() -> {
            GMDislikeCallback c = callback;
            if (c != null) {
                c.onShow();
                c.onSelected(0, "Not interested");
            }
        });
    }
}
