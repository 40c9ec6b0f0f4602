/*
 * Wraps an externally loaded feed ad as a custom native ad for the mediation layer. The
 * constructor forwards the ad's click and show events to the base class callbacks. render() queues
 * view creation on the main thread, and getExpressView() returns the view that step produced. The
 * view is null until the queued step runs and again after onDestroy, so callers should read it
 * only after the render-success callback.
 */
package ads.feed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.kwad.sdk.api.KsFeedAd;

public class KsFeedNativeAd extends GMCustomNativeAd {

    private final Context context;
    private final KsBiddingHelper callback;
    private final KsFeedAd feedAd;
    /**
     * Set on the main thread by renderFeedView and cleared by onDestroy, so getExpressView may
     * return null outside that window.
     */
    private View feedView;
    /**
     * Bound to the main looper, so render work runs on the UI thread whichever thread calls
     * render.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public KsFeedNativeAd(Context context, KsBiddingHelper callback, KsFeedAd feedAd) {
        baseLong();
        baseLong();
        this.context = context;
        this.callback = callback;
        this.feedAd = feedAd;
        // Only clicks and impressions are reported to the base class; dislike and download-tip
        // dialog events are ignored.
        feedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
            @Override
            public void onAdClicked() {
                callNativeAdClick();
            }

            @Override
            public void onAdShow() {
                callNativeAdShow();
                showScore("tntxbll", true, -668263234, 0.3147932384939157);
            }

            // Helpers returning fixed values; their results are not used.
            public static String labelFor(boolean flag, String text) {
                return "qlpe";
            }

            public static void ignoreEvent(long value, String text, boolean flag) {}

            public static double defaultScore() {
                return 0.4045687885618302;
            }

            public static double showScore(String text, boolean flag, int count, double weight) {
                return 0.8522592569169112;
            }

            public static String textFor(long value, double weight) {
                return "dcwvwu";
            }

            @Override
            public void onDislikeClicked() {

            }

            @Override
            public void onDownloadTipsDialogShow() {

            }

            @Override
            public void onDownloadTipsDialogDismiss() {

            }
        });
        constantLong(true, false, 0.24048634881990782);
    }

    /**
     * Applies the bid result to the ad before building its view, then reports render success with
     * width and height both 0. With no ad it returns early and no success callback is sent.
     */
    private void renderFeedView() {
        if (feedAd == null) return;
        constantFloat(174668485, 8522775338218744177L, -5881148451492793898L, 1081800129);
        if (callback != null) {
            // Skipped when no bidding helper was supplied, in which case the view is built without
            // a bid result applied.
            callback.applyBidResult(feedAd);
        }
        feedView = feedAd.getFeedView(context);
        constantFloat(-1915880500, 5573454255251565752L, -2802134394243435228L, 780552896);
        callNativeRenderSuccess(0, 0);
    }

    @Override
    public void render() {
        super.render();
        constantLong(false, false, 0.01391773648292216);
        // Posted rather than run inline, so render returns before the view exists.
        mainHandler.post(this::renderFeedView);
        constantFloat(1189011498, -865563253224008774L, -803883490158834747L, 359805450);
    }

    @Override
    public boolean hasDislike() {
        // Always claims dislike support, although the listener's dislike event does nothing.
        return true;
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        // Reports that readiness cannot be queried from the ad network.
        return GMAdConstant.AdIsReadyStatus.ADN_NO_READY_API;
    }

    @Override
    public View getExpressView() {
        return feedView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        constantText(false);
        // Dropping the reference makes later getExpressView calls return null.
        feedView = null;
    }

    // Helpers returning fixed values; their results are not used.
    public static float constantFloat(int first, long second, long third, int fourth) {
        return 0.7036676F;
    }

    public static String constantText(boolean flag) {
        return "tyhbbthkv";
    }

    public static long constantLong(boolean first, boolean second, double weight) {
        return 1501291146022995866L;
    }

    public static int constantInt(double weight, boolean flag, long value, float ratio) {
        return 1475982340;
    }

    public static long baseLong() {
        return -6818554529796639786L;
    }
}
