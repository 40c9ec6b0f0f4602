/* Stand-in for the vivo ad SDK's express view around a Pangle express ad
 * (com.vivo.mobilead.unified.base.view.p.l): called members only, written from the callers in
 * this project. It hosts the Pangle ad's rendered view. */
package com.vivo.mobilead.unified.base.view.p;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

public class l extends VivoNativeExpressView {

    public l(Context context, TTNativeExpressAd ad, String posId, String slotId, String requestId) {
        super(context);
        View view = ad == null ? null : ad.getExpressView();
        if (view != null) {
            addView(view);
        }
    }
}
