/* Stand-in for the vivo ad SDK's interstitial video player (com.vivo.mobilead.unified
 * .interstitial.l.a): called members only, written from the callers in this project. No video
 * engine is in the app: it shows the video's title on a dark panel with a mute toggle and never
 * plays, so it is never playing (ᝀ), never finished (ᗸ), has not started (ძ) and stays at 0. */
package com.vivo.mobilead.unified.interstitial.l;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vivo.ad.model.ADItemData;

import ad.callback.AdWidgetClickListener;

public class a extends RelativeLayout {

    private final TextView title;
    private final TextView muteView;
    private boolean mute;

    public a(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(20, 20, 20));
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setGravity(Gravity.CENTER);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(title, params);
        muteView = new TextView(context);
        muteView.setTextColor(Color.WHITE);
        addView(muteView);
        muteView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setMute(!mute);
            }
        });
    }

    /** Binds the ad whose video it shows, with the request id and source tag of its reports. */
    public void उ(ADItemData ad, String requestId, String sourceTag) {
        title.setText(ad.getVideo() == null ? "" : ad.getVideo().getTitle());
    }

    public void setMute(boolean mute) {
        this.mute = mute;
        muteView.setText(mute ? "静音" : "声音");
    }

    public View getMuteView() {
        return muteView;
    }

    public void setOnAdWidgetClickListener(final AdWidgetClickListener listener) {
        setOnClickListener(listener == null ? null : new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onWidgetClick(v, -999, -999, -999, -999, false);
            }
        });
    }

    public boolean ᝀ() {
        return false;
    }

    public boolean ᗸ() {
        return false;
    }

    public boolean ძ() {
        return true;
    }

    public int getCurrentPosition() {
        return 0;
    }

    /** Pauses while the feedback dialog covers it (true) and resumes after (false). */
    public void 㜿(boolean covered) {
    }

    /** Pauses while the app's detail dialog shows (true) and resumes after (false). */
    public void ඕ(boolean covered) {
    }

    /** Releases the player. */
    public void 䀰() {
    }
}
