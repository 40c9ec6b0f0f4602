/* Stand-in for the vivo ad SDK's express ad view (com.vivo.mobilead.unified.nativead
 * .VivoNativeExpressView): called members only, written from the callers in this project. An ad
 * of the SDK's own shows as its title on a plain panel; a subclass hosts another network's view. */
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.ad.model.ADItemData;

public class VivoNativeExpressView extends FrameLayout {

    public VivoNativeExpressView(Context context) {
        super(context);
    }

    public VivoNativeExpressView(Context context, ADItemData ad) {
        super(context);
        setBackgroundColor(Color.rgb(30, 90, 160));
        TextView title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setGravity(Gravity.CENTER);
        title.setText(ad.getAdMaterial() == null ? "" : ad.getAdMaterial().d());
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
