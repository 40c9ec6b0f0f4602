// Stand-in for the GroMore mediation SDK (com.bytedance.msdk): what every mediation ad has. A load for an ad unit id
// succeeds with a plain ad; an empty ad unit id fails through the load callback. Results are
// posted on the main thread. No ad network is contacted.
package com.bytedance.msdk.api.v2.ad;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public abstract class GMBaseAd extends TTLoadBase {
    protected final Handler handler = new Handler(Looper.getMainLooper());
    protected final String adUnitId;
    private GMAdEcpmInfo ecpmInfo;
    private boolean ready;
    private boolean destroyed;

    protected GMBaseAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Posts the outcome of a load: the ad unit id decides between loaded and failed. */
    protected void postLoad(Runnable loaded, Consumer<AdError> failed) {
        handler.post(() -> {
            if (destroyed) {
                return;
            }
            if (adUnitId == null || adUnitId.trim().isEmpty()) {
                failed.accept(new AdError(AdError.ERROR_CODE_NO_AD, "ad unit id is empty"));
                return;
            }
            ecpmInfo = new GMAdEcpmInfo(adUnitId);
            ready = true;
            loaded.run();
        });
    }

    /** Takes the loaded ad for one show: false when there is none (not loaded, shown or destroyed). */
    protected boolean takeForShow() {
        if (!ready || destroyed) {
            return false;
        }
        ready = false;
        return true;
    }

    protected AdError notReadyError() {
        return new AdError(AdError.ERROR_CODE_NOT_READY, "ad is not ready");
    }

    /** The content of every ad this stand-in serves: a grey box that says "Ad". */
    protected static View plainView(Context context) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.LTGRAY);
        return view;
    }

    public boolean isReady() {
        return ready && !destroyed;
    }

    @Override
    public GMAdEcpmInfo getBestEcpm() {
        return ecpmInfo;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return ecpmInfo;
    }

    public List<GMAdEcpmInfo> getCacheList() {
        List<GMAdEcpmInfo> list = new ArrayList<>();
        if (ecpmInfo != null) {
            list.add(ecpmInfo);
        }
        return list;
    }

    public String getAdNetworkRitId() {
        return ecpmInfo == null ? null : ecpmInfo.getAdNetworkRitId();
    }

    public void destroy() {
        destroyed = true;
        ready = false;
    }
}
