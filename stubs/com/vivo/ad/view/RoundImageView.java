/* Stand-in for the vivo ad SDK: called members only, written from the callers in this project. */
package com.vivo.ad.view;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import ad.callback.AdWidgetClickListener;

/** An image clipped to rounded corners of the given radius in pixels. */
public class RoundImageView extends ImageView {
    public RoundImageView(Context context, final float radius) {
        super(context);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }

    public void setOnADWidgetClickListener(AdWidgetClickListener listener) {
        WidgetClicks.bind(this, listener, false);
    }
}
