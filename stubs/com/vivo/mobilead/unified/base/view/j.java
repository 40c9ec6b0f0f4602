/* Stand-in for the vivo ad SDK's splash view (com.vivo.mobilead.unified.base.view.j): called
 * members only, written from the callers in this project. It shows the ad's title and a skip
 * button; ᑮ() starts it: the show event, then the play end after the ad's show time, unless the
 * skip button (play start = skip) or a click comes first. */
package com.vivo.mobilead.unified.base.view;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.ad.model.ADItemData;

import ad.callback.AdDisplayListener;
import ad.helper.AdConfig2;
import ad.helper.AdSettings;

public class j extends FrameLayout {

    private final TextView title;
    private final TextView skip;
    private AdDisplayListener listener;
    private ADItemData data;
    private boolean running;

    private final Runnable end = new Runnable() {
        @Override
        public void run() {
            if (running && listener != null) {
                listener.onAdPlayEnd();
            }
        }
    };

    public j(Activity activity, AdSettings settings, ViewGroup bottomContainer) {
        super(activity);
        setBackgroundColor(Color.rgb(30, 90, 160));
        title = new TextView(activity);
        title.setTextColor(Color.WHITE);
        title.setGravity(Gravity.CENTER);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        skip = new TextView(activity);
        skip.setText("跳过");
        skip.setTextColor(Color.WHITE);
        skip.setBackgroundColor(Color.argb(128, 0, 0, 0));
        addView(skip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        skip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (running && listener != null) {
                    listener.onAdPlayStart();
                }
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (running && listener != null) {
                    listener.onViewClick(0, 0, v, -999, getWidth(), getHeight(), 1);
                }
            }
        });
    }

    public void setSplashClickListener(AdDisplayListener listener) {
        this.listener = listener;
    }

    public void Ꮞ(ADItemData data, AdConfig2 config) {
        this.data = data;
        title.setText(data.getAdMaterial() == null ? "" : data.getAdMaterial().d());
    }

    public void ᑮ() {
        if (running || data == null) {
            return;
        }
        running = true;
        post(new Runnable() {
            @Override
            public void run() {
                if (running && listener != null) {
                    listener.onAdShow();
                }
            }
        });
        postDelayed(end, data.getShowTime() * 1000L);
    }

    public void 䀰(boolean fromClick) {
        running = false;
        removeCallbacks(end);
    }

    public void ᴛ() {
        䀰(false);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
