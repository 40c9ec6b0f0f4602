/* Stand-in for the vivo ad SDK: called members only, written from the callers in this project. */
package com.vivo.ad.view;

import android.content.Context;
import android.widget.TextView;

/** The action (download / open) button of an ad. */
public class a extends TextView {
    public a(Context context) {
        super(context);
    }

    public void setOnADWidgetClickListener(ad.callback.AdWidgetClickListener listener) {
        WidgetClicks.bind(this, listener, true);
    }
}
