/* Stand-in for the vivo ad SDK's ad request (no network): written from the callers in this
 * project. A request for a non-empty position id made of letters, digits, '-' or '_' answers on
 * the main thread with one plain image ad; an empty or other id fails with an AdError. */
package com.vivo.mobilead.manager;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.vivo.ad.model.ADItemData;
import com.vivo.ad.model.AdError;
import com.vivo.ad.model.c;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class VivoAdLoader {

    public interface Callback {
        void onSuccess(List<ADItemData> ads);

        void onFail(AdError error);
    }

    public static void load(final String posId, final int adType, final Callback callback) {
        final String requestId = UUID.randomUUID().toString();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(posId)) {
                    callback.onFail(new AdError(402114, "广告位ID为空", requestId, null));
                } else if (!posId.matches("[A-Za-z0-9_-]+")) {
                    callback.onFail(new AdError(40214, "广告位ID未知: " + posId, requestId, null));
                } else {
                    String adId = posId + "-" + requestId.substring(0, 8);
                    c material = new c(Collections.<String>emptyList(), "Ad", "");
                    callback.onSuccess(Collections.singletonList(
                            new ADItemData(adId, requestId, requestId, adType, material)));
                }
            }
        });
    }
}
