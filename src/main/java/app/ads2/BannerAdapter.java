/*
 * Builds one ad request from the source's ad id when the adapter is constructed. Each show call
 * then checks the target container, creates a SplashAdView bound to that request, and forwards the
 * view's lifecycle callbacks to the caller's SplashListener. setupBanner runs in the constructor
 * because every new SplashAdView is given the banner request. bannerView holds only the view from
 * the latest successful show. destroy releases that view, and getBannerView exposes it.
 */
package app.ads2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.adsdk.reward.data.model.AdInfo;
import com.adsdk.reward.data.model.RewardAdParams;

import com.vivo.mobilead.model.BackUrlInfo;

import ad.splash.impl.SplashAdView;
import ad.splash.impl.SplashCallback;
import ad.union.AdRequestParams;
import ad.union.RewardResult;
import ads.BannerListener;
import app.build2.StringDecryptor;
import app.ads8.DeviceUtils2;

public class BannerAdapter extends AdEventReporter implements BannerListener {

    private SplashAdView bannerView;
    private AdRequestParams banner;

    public BannerAdapter(RewardAdParams params, AdInfo info, String page, Activity activity) {
        super(params, info, page, activity, false);
        // The inherited reportBuilder is created with the fixed type code 1 and this source, so
        // that later events are reported against it.
        reportBuilder = com.adsdk.reward.data.model.AdEventReporter.create(params,
                1, getSource());
        setupBanner();
    }

    private void setupBanner() {
        String adId = getSource().getAdId();
        AdRequestParams.RewardRequestBuilderImpl builder =
                new AdRequestParams.RewardRequestBuilderImpl(adId);
        // The request asks for a single slot with a 5000 timeout. It also carries the host app's
        // name and version, both read through the current activity.
        builder.setTimeout(5000);
        builder.setAppName(DeviceUtils2.getAppName(getActivity()));
        builder.setAppVersion(DeviceUtils2.getAppVersionName(getActivity()));
        builder.setBackUrlInfo(new BackUrlInfo(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}), StringDecryptor.decrypt(new byte[]{},
                new byte[]{})));
        builder.setSlotCount(1);
        banner = builder.build();
    }

    /**
     * Returns null until showBanner has passed both container checks at least once.
     */
    public static SplashAdView getBannerView(BannerAdapter adapter) {
        return adapter.bannerView;
    }

    @Override
    public void destroy() {
        // The null check covers a destroy call made before any view was created.
        if (bannerView != null) {
            bannerView.release();
        }
    }

    @Override
    public void showBannerDefault(final ViewGroup container, @NonNull SplashListener listener) {
        showBanner(container, listener, false);
    }

    @Override
    public void showBanner(final ViewGroup container, @NonNull final SplashListener listener, boolean usePool) {
        // A null container fails at once with code 2100 and the page name, and no view is created.
        if (container == null) {
            listener.onError(2100,
                    StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}),
                    getPageName());
            return;
        }

        // A container that is not VISIBLE is also rejected with code 2100, after an extra event
        // report, so that no ad is placed in a parent that cannot be seen.
        if (container.getVisibility() != View.VISIBLE) {
            reportEvent(StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}),
                    StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}),
                    StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}));
            listener.onError(2100,
                    StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}),
                    getPageName());
            return;
        }
        // Each call replaces bannerView, so destroy releases only the view from the latest call.
        bannerView = new SplashAdView(getActivity(), new SplashCallback() {
            @Override
            public void onViewReady(@NonNull View adView) {
                // Clears the container first so that the ad view ends up as its only child.
                container.removeAllViews();
                container.addView(adView);
            }

            @Override
            public void onAdShow() {
                // The price is read from bannerView when the show happens and is turned into a
                // string by concatenation.
                listener.onAdShow(getSource().getAdId(), bannerView.getPrice() + "");
            }

            @Override
            public void onAdFailed(@NonNull RewardResult reward) {
                listener.onError(reward.getCode(), reward.getMessage(),
                        getPageName());
            }

            // A skip is reported to the listener as a close, and time-over is reported as a
            // timeout.
            @Override
            public void onAdSkip() {
                listener.onAdClose();
            }

            @Override
            public void onAdTimeOver() {
                listener.onTimeout();
            }

            @Override
            public void onAdClick() {
                listener.onAdClicked();
            }
        }, banner);
        // The ad reaches the container only later, when onViewReady fires.
        bannerView.show();
    }
}
