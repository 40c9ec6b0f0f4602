/* Stand-in for the vivo ad SDK's express video view (com.vivo.mobilead.unified.base.view.p.b):
 * called members only, written from the callers in this project. No video engine is in the app,
 * so it only keeps whether it plays: ᴛ() plays, ᢝ() pauses, Ꮞ() tells whether it plays. */
package com.vivo.mobilead.unified.base.view.p;

import android.content.Context;
import android.widget.FrameLayout;

import ad.callback.GenericCallback;

public class b extends FrameLayout {

    private boolean playing;
    private GenericCallback<b> callback;

    public b(Context context) {
        super(context);
    }

    public boolean Ꮞ() {
        return playing;
    }

    public void ᴛ() {
        playing = true;
    }

    public void ᢝ() {
        playing = false;
    }

    public void setVideoViewCallback(GenericCallback<b> callback) {
        this.callback = callback;
    }
}
