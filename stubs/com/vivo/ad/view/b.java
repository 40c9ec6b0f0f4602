/* Stand-in for the vivo ad SDK: called members only, written from the callers in this project. */
package com.vivo.ad.view;

import android.content.Context;
import android.widget.ImageView;

import ad.callback.AdWidgetClickListener;

/** The clickable image of an ad's material. */
public class b extends ImageView {
    public b(Context context) {
        super(context);
    }

    public void setOnADWidgetClickListener(AdWidgetClickListener listener) {
        WidgetClicks.bind(this, listener, false);
    }
}
