/* Stand-in for the vivo ad SDK: called members only, written from the callers in this project. */
package com.vivo.ad.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import ad.callback.AdWidgetClickListener;

/** A splash material shown whole (fit) or filling the view (crop). */
public class r extends ImageView {
    public r(Context context) {
        super(context);
    }

    public void ཛྷ(Bitmap bitmap, boolean fill) {
        setScaleType(fill ? ScaleType.CENTER_CROP : ScaleType.FIT_CENTER);
        setImageBitmap(bitmap);
    }

    public void setOnADWidgetClickListener(AdWidgetClickListener listener) {
        WidgetClicks.bind(this, listener, false);
    }
}
