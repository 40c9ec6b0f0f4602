/* Stand-in for the vivo ad SDK: called members only, written from the callers in this project. */
package com.vivo.ad.view;

import android.content.Context;
import android.widget.RelativeLayout;

import ad.callback.AdWidgetClickListener;

/** The clickable root layout of an ad view. */
public class p extends RelativeLayout {
    public p(Context context) {
        super(context);
    }

    public void setOnADWidgetClickListener(AdWidgetClickListener listener) {
        WidgetClicks.bind(this, listener, false);
    }

    /** Corner radii (pairs of top-left, top-right, bottom-right, bottom-left) of its outline. */
    public void setRadius(final float[] radii) {
        setClipToOutline(true);
        setOutlineProvider(new android.view.ViewOutlineProvider() {
            @Override
            public void getOutline(android.view.View view, android.graphics.Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radii[0]);
            }
        });
    }
}
