/* Stand-in for the vivo ad SDK: called members only, written from the callers in this project. */
package com.vivo.ad.view;

import android.content.Context;
import android.widget.TextView;

/** An install / open button of an ad (clicks on it count as button clicks). */
public class h extends TextView {
    public h(Context context) {
        super(context);
    }
}
