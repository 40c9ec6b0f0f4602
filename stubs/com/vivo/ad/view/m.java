/* Stand-in for the vivo ad SDK: called members only, written from the callers in this project. */
package com.vivo.ad.view;

import android.content.Context;
import android.widget.TextView;

import com.vivo.ad.model.ADItemData;

/** The ad mark text under an app ad's info. */
public class m extends TextView {
    public m(Context context) {
        super(context);
    }

    /** Text shadow: radius, offsets and colour. */
    public void उ(float radius, float dx, float dy, int color) {
        setShadowLayer(radius, dx, dy, color);
    }

    /** Shows the ad's mark text. */
    public void ค(ADItemData adItem, int sourceType) {
        setText(adItem == null ? "" : adItem.getAdText());
    }
}
