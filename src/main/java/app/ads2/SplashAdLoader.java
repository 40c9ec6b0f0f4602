/*
 * Starts a splash ad load through the ad SDK for one page. showBanner first checks that the SDK's
 * ad manager exists and that the target container is visible; if either check fails, it reports an
 * event and calls the listener's onError with code 2100. Otherwise it creates a native loader from
 * the activity, reports a load event and asks for a single splash ad with a 5000 ms timeout. The
 * request carries a SplashLoadListener holding this loader, the container and the caller's
 * listener. Later callbacks read and set the adShown flag through the package-private accessors.
 */
package app.ads2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ads.BannerListener;
import app.ads3.AdSdkManager;
import app.build2.StringDecryptor;
import com.adsdk.reward.data.model.AdInfo;
import com.adsdk.reward.data.model.RewardAdParams;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;

public class SplashAdLoader extends AdEventReporter implements BannerListener {

    // Set once the first show callback has been forwarded to the listener
    private boolean adShown = false;

    public SplashAdLoader(RewardAdParams params, AdInfo source, String pageName, Activity activity) {
        super(params, source, pageName, activity, false);
    }

    /**
     * Builds a request for one portrait ad (orientation 1), sized 1080x1920 for both image and
     * express views, with deep links allowed and the caller's user id attached.
     */
    private AdSlot buildAdSlot(RewardAdParams params, String codeId) {
        return (new AdSlot.Builder())
                .setCodeId(codeId)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(1080f, 1920f)
                .setMediaExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .setSupportDeepLink(true)
                .setOrientation(1)
                .setUserID(params.getUserId())
                .build();
    }

    boolean isAdShown() {
        return adShown;
    }

    void setAdShown(boolean adShown) {
        this.adShown = adShown;
    }

    @Override
    public void showBanner(ViewGroup container, @NonNull BannerListener.SplashListener listener, boolean fullScreen) {
        // The report builder is replaced on every call, before any reportEvent below, so the
        // events from this attempt carry the current ad info and source.
        reportBuilder = com.adsdk.reward.data.model.AdEventReporter.create(adInfo, 1, getSource());
        if (AdSdkManager.getInstance().getAdManager() == null) {
            reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            listener.onError(2100, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getPageName());
            return;
        }
        if (container.getVisibility() != View.VISIBLE) {
            reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            listener.onError(2100, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getPageName());
            return;
        }
        // getAdManager was checked for null above, so this second lookup relies on it still
        // returning the same non-null manager.
        TTAdNative adNativeLoader = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
        // adInfo is passed to buildAdSlot as its params argument, and the last argument is the
        // splash load timeout in milliseconds.
        adNativeLoader.loadSplashAd(buildAdSlot(adInfo, getSource().getAdId()), new SplashLoadListener(this, container, listener), 5000);
    }

    @Override
    public void showBannerDefault(ViewGroup container, @NonNull BannerListener.SplashListener listener) {
        // showBanner never reads fullScreen, so the default variant behaves the same as passing
        // any explicit value.
        showBanner(container, listener, false);
    }

    @Override
    public void destroy() {
    }

}
