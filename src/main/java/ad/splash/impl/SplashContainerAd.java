/*
 * Wraps a splash ad in a full-screen FrameLayout (container2) and forwards load results to
 * whichever AdCallback is set. show() attaches that view to the inherited containerView. A caller
 * first sets an AdCallback so that report() feeds it during loading. It then clears that callback,
 * sets a SplashCallback through setListener(), and only then calls show().
 */
package ad.splash.impl;

import android.app.Activity;
import android.widget.FrameLayout;

import com.vivo.mobilead.splash.b;

import ad.callback.AdCallback;
import ad.helper.AdResponse;
import ad.union.AdRequestParams;
import ad.union.RewardResult;

/**
 * 广告终端容器，在容器中添加自定义广告视图
 */

public class SplashContainerAd extends AbstractSplashAd {

    /**
     * 自定义广告视图容器
     */
    public FrameLayout container2;

    /**
     * 上下文
     */
    public Activity activity2;

    /**
     * 监听
     */
    public AdCallback adCallback;

    public SplashContainerAd(Activity activity, AdRequestParams params, b listener) {
        super(activity, params, listener);

        this.activity2 = activity;

        // MATCH_PARENT in both directions makes the view fill whatever parent it is later added to
        // in show().
        FrameLayout.LayoutParams params3 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        this.container2 = new FrameLayout(activity);
        this.container2.setLayoutParams(params3);
    }

    public void show() {
        // With no SplashCallback set, show() does nothing at all, so setListener() must run before
        // it.
        if (callback != null) {
            if (container2 != null) {
                containerView.addView(container2);
                callback.onShow(container);
                // startTime is stamped only after the view is attached and onShow has fired; the
                // error branch leaves it untouched.
                startTime = System.currentTimeMillis();
            } else {
                callback.onError(new RewardResult(40218,
                        "\u6ca1\u6709\u5e7f\u544a\uff0c\u5efa\u8bae\u8fc7\u4e00\u4f1a\u513f\u91cd\u8bd5"));
            }
        }
    }

    @Override
    public void setAdCallback(AdCallback adCallback) {
        this.adCallback = adCallback;
    }

    public void report(AdResponse response) {
        // Once the AdCallback is cleared to null, later responses from this ad are dropped rather
        // than delivered.
        if (adCallback != null) {
            adCallback.onResponse(response);
        }
    }

    public void setListener(SplashCallback callback) {
        this.callback = callback;
    }

}
