/*
 * Abstract base for a single splash ad source. It holds a public status flag, which isFailed
 * compares with 2, and empty load and release hooks that subclasses override.
 */
package ads.splash;

import android.app.Activity;
import android.view.ViewGroup;

import ad.base.BaseAd;
import splashview.AdEventListener;

/**
 * 功能：开屏广告实现接口
 *
 */

public abstract class BaseSplashAd extends BaseAd  {
    // 0：未加载，1：已展示，2：失败
    public int status = 0;

    public boolean isFailed() {
        return status == 2;
    }


    public BaseSplashAd(Activity context, ViewGroup container, SplashAdParams params, AdEventListener listener) {
        super(context, params.getPositionId(), null);
    }

    public void load() {

    }

    public void release() {

    }
}
