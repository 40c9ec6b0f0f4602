/* Stand-in for the vivo ad SDK: called members only, written from the callers in this project. */
package com.vivo.ad.view;

import android.content.Context;
import android.widget.LinearLayout;

import ad.callback.AdWidgetClickListener;

/** The clickable column with an app's name and developer. */
public class i extends LinearLayout {
    public i(Context context) {
        super(context);
    }

    public void setOnADWidgetClickListener(AdWidgetClickListener listener) {
        WidgetClicks.bind(this, listener, false);
    }
}
