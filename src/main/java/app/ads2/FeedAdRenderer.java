/*
 * Loads one ad through the ad SDK and puts it into a container supplied by the caller. The ad is
 * either a feed ad built from local layouts or an express ad that the SDK renders itself. loadAd
 * picks the path from the source's render type. The feed path inflates a layout that matches the
 * ad's image mode, fills it in and registers the whole view for clicks. The express path hands
 * results to a chain of static nested listeners, which all reach the renderer, the AdListener and
 * the container through one NativeExpressLoadListener. Outcomes go to reportEvent and to the
 * AdListener, and a show also calls onResultCode with the source channel and 0.
 */
package app.ads2;

import ads.analytics.CallbackQueue;
import app.ads3.AdSdkManager;
import app.ads7.ScreenUtils;
import app.ads8.ImageLoader;

import ads.NativeAdCallback;

import app.build2.StringDecryptor;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.adsdk.reward.R;
import com.adsdk.reward.data.model.AdInfo;
import com.adsdk.reward.data.model.RewardAdParams;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Renders one feed ad or express ad per load through the ad SDK. Events are reported through the
 * AdEventReporter base class, and results go to the caller's NativeAdCallback.AdListener.
 */
public class FeedAdRenderer extends AdEventReporter implements NativeAdCallback {
    /**
     * Values compared against TTFeedAd.getImageMode(). Modes 2 and 3 share the large-picture
     * layout, and any other mode ends the load with error 2000.
     */
    private static final int MODE_PIC_2 = 2;
    private static final int MODE_PIC_3 = 3;
    private static final int MODE_GROUP_PIC = 4;
    private static final int MODE_LARGE_VIDEO = 5;

    /**
     * Created on the first loadAd call and reused by later loads. feedAd and expressAd are
     * overwritten by every successful load of their kind, so they only hold the most recent ad.
     */
    private TTAdNative adNative;
    private TTFeedAd feedAd;
    private TTNativeExpressAd expressAd;
    /**
     * Used only by ExpressInteractionListener, to hold back a rendered express view when the
     * container carries a BounceTag.
     */
    private CallbackQueue delayHandler;

    public FeedAdRenderer(RewardAdParams adParams, AdInfo adInfo, Activity activity) {
        super(adParams, adInfo, activity, false);
        delayHandler = new CallbackQueue();
    }

    /**
     * Precondition: AdSdkManager must already hold an ad manager. Without one, the listener gets
     * error 2000 and the container is left untouched.
     */
    public void loadAd(ViewGroup adContainer, @NonNull AdListener listener) {
        if (AdSdkManager.getInstance().getAdManager() == null) {
            listener.onError(2000, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        if (adNative == null) {
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        }

        // The report builder is rebuilt on every load, before either path starts, so callbacks
        // from this load report through a builder made from the current adInfo and source.
        reportBuilder = com.adsdk.reward.data.model.AdEventReporter.create(adInfo, 0, getSource());
        // Render type 0 takes the feed path and 1 takes the express path. Any other value returns
        // with no view added and no listener callback, so the caller never hears back.
        if (getSource().getRenderType() == 0) {
            loadFeedAd(adContainer, listener);
        } else if (getSource().getRenderType() == 1) {
            loadExpressAd(adContainer, listener);
        }
    }

    @Override
    public void release() {
        if (expressAd != null) {
            expressAd.destroy();
        }
    }

    @Override
    public void loadIntoContainer(ViewGroup adContainer, @NonNull AdListener listener, boolean isBanner) {
        loadAd(adContainer, listener);
    }

    /**
     * Requests feed ads with the slot from buildAdSlot, then builds the view on the SDK's load
     * callback.
     */
    private void loadFeedAd(ViewGroup adContainer, AdListener listener) {
        adNative.loadFeedAd(buildAdSlot(adInfo, getSource().getAdId()), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), message);
                listener.onError(code, message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // Only the first ad is used. buildAdSlot asks for a count of 1 anyway.
                if (ads != null && ads.size() > 0) {
                    feedAd = ads.get(0);
                    View adView = null;
                    switch (feedAd.getImageMode()) {
                        case MODE_PIC_2:
                        case MODE_PIC_3: {
                            // Inflated with a null parent, so the root view gets no layout params.
                            // That is why adjustViewHeight is called on a child view that has
                            // params from the layout, never on adView itself.
                            adView = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_large_pic, null);
                            TextView titleView = adView.findViewById(R.id.tv_listitem_ad_title);
                            TextView descView = adView.findViewById(R.id.tv_listitem_ad_desc);
                            ImageView imageView = adView.findViewById(R.id.iv_listitem_image);
                            ImageView adLogo = adView.findViewById(R.id.adDefaultIcon);
                            // Sizes the picture to the ad width at a 16:9-style ratio before the
                            // view is attached.
                            adjustViewHeight(imageView);
                            adContainer.addView(adView);
                            titleView.setText(feedAd.getTitle());
                            descView.setText(feedAd.getDescription());
                            adLogo.setImageBitmap(feedAd.getAdLogo());
                            // Only the first image is shown. If the list is empty or that image is
                            // invalid, the image view is left as inflated while the text and logo
                            // are still filled in.
                            if (feedAd.getImageList() != null && !feedAd.getImageList().isEmpty()) {
                                TTImage image = feedAd.getImageList().get(0);
                                if (image != null && image.isValid()) {
                                    ImageLoader.loadImage(getActivity(), imageView, image.getImageUrl());
                                }
                            }
                            registerAdInteraction(adView, feedAd, listener);
                            break;
                        }
                        case MODE_GROUP_PIC: {
                            adView = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_group_pic, null);
                            adContainer.addView(adView);
                            TextView titleView = adView.findViewById(R.id.tv_listitem_ad_title);
                            TextView descView = adView.findViewById(R.id.tv_listitem_ad_desc);
                            ImageView imageView1 = adView.findViewById(R.id.iv_listitem_image1);
                            ImageView imageView2 = adView.findViewById(R.id.iv_listitem_image2);
                            ImageView imageView3 = adView.findViewById(R.id.iv_listitem_image3);
                            ImageView adLogo = adView.findViewById(R.id.adDefaultIcon);
                            LinearLayout groupView = adView.findViewById(R.id.layout_image_group);

                            titleView.setText(feedAd.getTitle());
                            descView.setText(feedAd.getDescription());
                            adLogo.setImageBitmap(feedAd.getAdLogo());

                            // All three images are loaded only when the list has at least three
                            // entries. With two images, none of the three views gets a picture.
                            // Each invalid or null image is skipped on its own.
                            if (feedAd.getImageList() != null && feedAd.getImageList().size() >= 3) {
                                TTImage image1 = feedAd.getImageList().get(0);
                                TTImage image2 = feedAd.getImageList().get(1);
                                TTImage image3 = feedAd.getImageList().get(2);
                                if (image1 != null && image1.isValid()) {
                                    ImageLoader.loadImage(getActivity(), imageView1, image1.getImageUrl());
                                }
                                if (image2 != null && image2.isValid()) {
                                    ImageLoader.loadImage(getActivity(), imageView2, image2.getImageUrl());
                                }
                                if (image3 != null && image3.isValid()) {
                                    ImageLoader.loadImage(getActivity(), imageView3, image3.getImageUrl());
                                }
                            }
                            // The ratio is applied to the row that holds the three images, not to
                            // each image.
                            adjustViewHeight(groupView);
                            registerAdInteraction(adView, feedAd, listener);
                            break;
                        }
                        case MODE_LARGE_VIDEO: {
                            adView = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_large_video, null);
                            TextView titleView = adView.findViewById(R.id.tv_listitem_ad_title);
                            TextView descView = adView.findViewById(R.id.tv_listitem_ad_desc);
                            ImageView adLogo = adView.findViewById(R.id.adDefaultIcon);
                            FrameLayout imageGroup = adView.findViewById(R.id.iv_listitem_video);
                            adjustViewHeight(imageGroup);
                            adContainer.addView(adView);
                            titleView.setText(feedAd.getTitle());
                            descView.setText(feedAd.getDescription());
                            adLogo.setImageBitmap(feedAd.getAdLogo());
                            // Each playback event becomes one reportEvent call. onVideoError
                            // ignores both codes it receives, and progress updates are dropped.
                            feedAd.setVideoAdListener(new TTFeedAd.VideoAdListener() {
                                @Override
                                public void onVideoLoad(TTFeedAd ad) {
                                    reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                                }

                                @Override
                                public void onVideoError(int errorCode, int extraCode) {
                                    reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                }

                                @Override
                                public void onVideoAdStartPlay(TTFeedAd ad) {
                                    reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                                }

                                @Override
                                public void onVideoAdContinuePlay(TTFeedAd ad) {
                                    reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                                }

                                @Override
                                public void onVideoAdPaused(TTFeedAd ad) {
                                    reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                                }

                                @Override
                                public void onVideoAdComplete(TTFeedAd ad) {
                                    reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                                }

                                @Override
                                public void onProgressUpdate(long i, long i1) {
                                }
                            });
                            // getAdView can return null, and then the frame keeps its inflated
                            // content. The view is attached only when it has no parent, because
                            // adding a view that already has a parent throws
                            // IllegalStateException.
                            View videoView = feedAd.getAdView();
                            if (videoView != null) {
                                // 把Video视图添加到容器
                                if (videoView.getParent() == null) {
                                    imageGroup.removeAllViews();
                                    imageGroup.addView(videoView);
                                }
                            }
                            // Registration happens after the video view is in place, so taps on
                            // the video count as clicks on the whole item.
                            registerAdInteraction(adView, feedAd, listener);
                            break;
                        }
                        // An unsupported image mode adds no view and sends error 2000 to the
                        // listener. Unlike the empty-list branch, nothing is reported through
                        // reportEvent here.
                        default:
                            listener.onError(2000, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            break;
                    }
                } else {
                    // A null or empty list is reported and then sent to the listener as error
                    // 2000.
                    reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    listener.onError(2000, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        });
    }

    private void loadExpressAd(ViewGroup adContainer, AdListener listener) {
        // The renderer, listener and container are kept in NativeExpressLoadListener, and every
        // later express callback reaches them through that object.
        adNative.loadNativeExpressAd(buildAdSlot(adInfo, getSource().getAdId()), new NativeExpressLoadListener(this, listener, adContainer));
    }

    /**
     * The inflated root is used as both the click list and the creative list, so a tap anywhere in
     * the item counts. The root is cast to ViewGroup, so each layout used must have a ViewGroup
     * root.
     */
    private void registerAdInteraction(View container, TTNativeAd ad, AdListener listener) {
        List<View> interactionViews = new ArrayList<>();
        interactionViews.add(container);
        ad.registerViewForInteraction((ViewGroup) container, interactionViews, interactionViews, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                // A click with a null ad is dropped silently: nothing is reported and the listener
                // is not told.
                if (ad != null) {
                    reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                // Creative clicks are only reported. The listener's onAdClicked is not called for
                // them.
                reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                listener.onAdShow();
                // The show is counted with result code 0 for the source channel. The express path
                // does the same after it renders.
                onResultCode(getSource().getChannel(), 0);
            }
        });
        // 4: the ad downloads an app
        if (ad.getInteractionType() == 4) {
            // The SDK gets the current activity so it can start the app download flow for this ad.
            ad.setActivityForDownloadApp(getActivity());
        }
    }

    /**
     * Every slot asks for one ad with a 640x320 image size and deep links allowed. The parameter
     * is read only for its width.
     */
    private AdSlot buildAdSlot(RewardAdParams adParams, String adCodeId) {
        AdSlot.Builder builder = new AdSlot.Builder();
        builder.setCodeId(adCodeId).setAdCount(1).setImageAcceptedSize(640, 320).setSupportDeepLink(true);
        // Express slots also get an accepted width. adParams.getAdWidth() is in pixels and is
        // converted to dp, and the height is passed as 0.
        if (getSource().getRenderType() == 1) {
            int widthDp = ScreenUtils.pxToDp(getActivity(), adParams.getAdWidth());
            builder.setExpressViewAcceptedSize(widthDp, 0);
        }
        return builder.build();
    }

    /**
     * Sets the view to the ad width and to that width divided by 1.78, truncated. For example,
     * 1080 px wide gives 1080 / 1.78 = 606.7, so 606 px high. The view must already have layout
     * params, or the first assignment throws NullPointerException.
     */
    private void adjustViewHeight(View targetView) {
        ViewGroup.LayoutParams params = targetView.getLayoutParams();
        params.width = adInfo.getAdWidth();
        params.height = (int) (params.width / 1.78);
        targetView.setLayoutParams(params);
    }

    /**
     * Receives express load results and holds the state shared by DislikeListener,
     * ExpressInteractionListener and AppDownloadListener. Those listeners read renderer, listener
     * and group through their loadListener reference instead of holding copies.
     */
    private static class NativeExpressLoadListener implements TTAdNative.NativeExpressAdListener {
        private final FeedAdRenderer renderer;
        private final NativeAdCallback.AdListener listener;
        private final ViewGroup group;

        NativeExpressLoadListener(FeedAdRenderer adRenderer, NativeAdCallback.AdListener adListener, ViewGroup viewGroup) {
            renderer = adRenderer;
            listener = adListener;
            group = viewGroup;
        }

        @Override
        public void onError(int i, String s) {
            // The SDK's message is reported, but the listener always gets code 2000, not the SDK's
            // code i.
            renderer.reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), s);
            listener.onError(2000, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        @Override
        public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
            if (list != null && list.size() > 0) {
                // Stored on the renderer so that release() can destroy it later.
                renderer.expressAd = list.get(0);
                Context context = group.getContext();
                // The dislike callback needs an Activity, so it is set only when the container's
                // context is one. With any other context, the dislike flow is not wired up.
                if (context instanceof Activity) {
                    renderer.expressAd.setDislikeCallback((Activity) context, new DislikeListener(this));
                }
                renderer.expressAd.setExpressInteractionListener(new ExpressInteractionListener(this));
                // Download progress is tracked only for ads whose interaction type is 4. Other ads
                // get no download listener.
                if (renderer.expressAd.getInteractionType() == 4) {
                    renderer.expressAd.setDownloadListener(new AppDownloadListener(this));
                }
                // render() is called last, after every listener is set, so render success or
                // failure reaches ExpressInteractionListener.
                renderer.expressAd.render();
            } else {
                renderer.reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                listener.onError(2000, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Choosing a dislike option clears the whole container, which removes the ad. The AdListener
     * is not notified, and show and cancel do nothing.
     */
    private static class DislikeListener implements TTAdDislike.DislikeInteractionCallback {
        private final NativeExpressLoadListener loadListener;

        DislikeListener(NativeExpressLoadListener expressLoadListener) {
            loadListener = expressLoadListener;
        }

        @Override
        public void onShow() {
        }

        @Override
        public void onSelected(int i, String s, boolean b) {
            loadListener.group.removeAllViews();
        }

        @Override
        public void onCancel() {
        }
    }

    /**
     * Handles clicks and render results for the express ad. onAdShow is left empty because the
     * show is reported once the rendered view is actually added, in onRenderSuccess or in
     * ShowAdRunnable.
     */
    private static class ExpressInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
        private final NativeExpressLoadListener loadListener;

        ExpressInteractionListener(NativeExpressLoadListener expressLoadListener) {
            loadListener = expressLoadListener;
        }

        @Override
        public void onAdShow(View view, int i) {
        }

        @Override
        public void onAdClicked(View view, int i) {
            loadListener.renderer.reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
            loadListener.listener.onAdClicked();
        }

        @Override
        public void onRenderFail(View view, String s, int i) {
            loadListener.renderer.reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // A render failure always reaches the listener as error 2000, and nothing is added to
            // the container.
            loadListener.listener.onError(2000, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        @Override
        public void onRenderSuccess(View view, float v, float v1) {
            // A BounceTag on the container delays the show. Any tag of another type makes this
            // cast throw ClassCastException.
            AdTags.BounceTag bounceTag = (AdTags.BounceTag) loadListener.group.getTag();
            if (bounceTag != null) {
                // The delay is given in seconds and converted to milliseconds. For example, delay
                // 3 posts after 3000 ms. RenderDelayRunnable then moves the view work onto the UI
                // thread.
                loadListener.renderer.delayHandler.postDelayed(new RenderDelayRunnable(this, view), bounceTag.delay * 1000L);
            } else {
                // Without a tag, the view replaces whatever the container held and the show is
                // reported at once. ShowAdRunnable repeats these same steps, so the two must be
                // kept in step.
                loadListener.group.removeAllViews();
                loadListener.group.addView(view);
                loadListener.renderer.reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                loadListener.listener.onAdShow();
                loadListener.renderer.onResultCode(loadListener.renderer.getSource().getChannel(), 0);
            }
        }
    }

    /**
     * Download failure, finish and install are each reported, with the SDK's two string arguments
     * formatted into the message. Idle, active and paused are ignored.
     */
    private static class AppDownloadListener implements TTAppDownloadListener {
        private final NativeExpressLoadListener loadListener;

        AppDownloadListener(NativeExpressLoadListener expressLoadListener) {
            loadListener = expressLoadListener;
        }

        @Override
        public void onIdle() {
        }

        @Override
        public void onDownloadActive(long l, long l1, String s, String s1) {
        }

        @Override
        public void onDownloadPaused(long l, long l1, String s, String s1) {
        }

        @Override
        public void onDownloadFailed(long l, long l1, String s, String s1) {
            loadListener.renderer.reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), s, s1));
        }

        @Override
        public void onDownloadFinished(long l, String s, String s1) {
            loadListener.renderer.reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), s, s1));
        }

        @Override
        public void onInstalled(String s, String s1) {
            loadListener.renderer.reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), s, s1));
        }
    }

    /**
     * Carries the rendered view through the delay. It touches no views itself, and only forwards
     * to the activity's UI thread.
     */
    private static class RenderDelayRunnable implements Runnable {
        private final ExpressInteractionListener interactionListener;
        private final View view;

        RenderDelayRunnable(ExpressInteractionListener interactionListener1, View view1) {
            interactionListener = interactionListener1;
            view = view1;
        }

        @Override
        public void run() {
            // runOnUiThread makes sure the container is changed on the UI thread, whichever thread
            // the CallbackQueue runs this on.
            interactionListener.loadListener.renderer.getActivity()
                    .runOnUiThread(new ShowAdRunnable(this));
        }
    }

    /**
     * Performs the delayed show on the UI thread. These steps match the immediate branch of
     * onRenderSuccess.
     */
    private static class ShowAdRunnable implements Runnable {
        private final RenderDelayRunnable delayRunnable;

        ShowAdRunnable(RenderDelayRunnable renderDelayRunnable) {
            delayRunnable = renderDelayRunnable;
        }

        @Override
        public void run() {
            // Clearing first leaves the rendered express view as the container's only child, even
            // if other content was added during the delay.
            delayRunnable.interactionListener.loadListener.group.removeAllViews();
            delayRunnable.interactionListener.loadListener.group.addView(delayRunnable.view);
            delayRunnable.interactionListener.loadListener.renderer.reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
            delayRunnable.interactionListener.loadListener.listener.onAdShow();
            delayRunnable.interactionListener.loadListener.renderer.onResultCode(delayRunnable.interactionListener.loadListener.renderer.getSource().getChannel(), 0);
        }
    }
}
