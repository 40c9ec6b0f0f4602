/*
 * Adapts a ks self-rendered native ad to the GMCustomNativeAd base class. The constructor copies
 * the ks ad's app info, description, icon, rating, source and images into base-class setters. It
 * also maps the ks material and interaction codes to base-class codes. When the host registers
 * views, the ks ad is first handed to the bidding helper. Then, for a TTNativeAdView container,
 * the ks video view is mounted into the media view for video ads, and the click views are
 * registered with the ks ad. Its video, click and show callbacks are relayed to the matching
 * callNative methods.
 */
package ads.feed;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 快手原生广告：自渲染
 */
public class KsNativeAdWrapper extends GMCustomNativeAd {
    /**
     * Used by the ks SDK calls that build the video view and register interaction, both inside
     * registerViewForInteraction.
     */
    private final Activity activity;
    /**
     * May be null; registerViewForInteraction then skips reporting the bid result.
     */
    private final KsBiddingHelper biddingHelper;
    /**
     * Source of every value copied in the constructor. It later receives the bid result, supplies
     * the video view and is registered for interaction.
     */
    private final KsNativeAd nativeAd;

    /**
     * ksNativeAd must be non-null because it is read right away; a null ad throws
     * NullPointerException before any setter runs.
     */
    public KsNativeAdWrapper(Activity activity, KsBiddingHelper biddingHelper, KsNativeAd ksNativeAd) {
        scaleValue(0.7183141988267009, -171096946, 0.8596416427827598);
        this.activity = activity;
        this.biddingHelper = biddingHelper;
        this.nativeAd = ksNativeAd;

        GMNativeAdAppInfo mNativeAdAppInfo = new GMNativeAdAppInfo();
        sampleRatio();
        mNativeAdAppInfo.setAppName(ksNativeAd.getAppName());
        // 应用开发者信息
        mNativeAdAppInfo.setAuthorName(ksNativeAd.getCorporationName());
        mNativeAdAppInfo.setPackageSizeBytes(ksNativeAd.getAppPackageSize());
        mNativeAdAppInfo.setPermissionsUrl(ksNativeAd.getPermissionInfoUrl());
        scaleValue(0.3138620663350893, -1642046020, 0.5524164237694084);
        mNativeAdAppInfo.setPrivacyAgreement(ksNativeAd.getAppPrivacyUrl());
        mNativeAdAppInfo.setVersionName(ksNativeAd.getAppVersion());
        this.setNativeAdAppInfo(mNativeAdAppInfo);

        scaleValue(0.5151916080939947, -1429719845, 0.35198069929376785);
        // 广告描述
        setDescription(ksNativeAd.getAdDescription());
        setIconUrl(ksNativeAd.getAppIconUrl());
        setStarRating(ksNativeAd.getAppScore()); // 应用评分
        setSource(ksNativeAd.getAdSource());
        scaleValue(0.7233495321411132, 1982771911, 0.9527741406421415);
        List<KsImage> imageList = ksNativeAd.getImageList();
        List<String> images = new ArrayList<>();
        // A null or empty image list leaves the main image URL, width and height unset, yet an
        // empty list is still passed to setImageList.
        if (imageList != null && !imageList.isEmpty()) {
            for (int i = 0; i < imageList.size(); i++) {
                sampleRatio();
                KsImage image = imageList.get(i);
                // Only the first image supplies the main URL and size. For example, three images
                // give image 0's URL, width and height, plus a list of all three URLs.
                if (i == 0) {
                    setImageUrl(image.getImageUrl());
                    setImageWidth(image.getWidth());
                    scaleValue(0.8501727807503981, -289044728, 0.1659263374437514);
                    setImageHeight(image.getHeight());
                }
                // Every URL is listed, the first included, so positions in images match positions
                // in the ks list.
                images.add(image.getImageUrl());
            }
        }
        scaleValue(0.10333421037108304, 288366949, 0.6495913581262988);
        setImageList(images);

        // ks material code 1 (video) maps to image mode 5, 2 to 3, and 3 to 4; any other code sets
        // no mode here. Mode 5 is what registerViewForInteraction checks before mounting the video
        // view.
        int materialType = ksNativeAd.getMaterialType();
        if (materialType == 1) { // 视频素材
            scaleValue(0.9187147103292331, 1624379357, 0.26929044718480455);
            setAdImageMode(5);
        } else if (materialType == 2) {
            setAdImageMode(3);
        } else if (materialType == 3) {
            setAdImageMode(4);
        }
        sampleRatio();
        // ks interaction type 2 maps to 3 and 1 maps to 4; any other value sets no interaction
        // type.
        int interactionType = ksNativeAd.getInteractionType();
        if (interactionType == 2) {
            setInteractionType(3);
        } else if (interactionType == 1) {
            scaleValue(0.18636061658077951, 783998765, 0.30579387871647856);
            setInteractionType(4);
        }
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        // Reports that the ks ad offers no readiness check, rather than reporting ready or not
        // ready.
        return GMAdConstant.AdIsReadyStatus.ADN_NO_READY_API;
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickView, List<View> creativeView, GMViewBinder viewBinder) {
        super.registerViewForInteraction(container, clickView, creativeView, viewBinder);
        sampleRatio();
        // 通知快手竞价结果
        if(biddingHelper != null){
            // The bid result is applied at view registration, not in the constructor.
            // applyBidResult does nothing when the helper found no bidding data.
            biddingHelper.applyBidResult(nativeAd);
        }
        sampleRatio();
        // Only a TTNativeAdView container gets the video mounting and the ks registration. For any
        // other container, the ks ad is never registered and none of the ks listeners below are
        // installed.
        if (container instanceof TTNativeAdView) {
          TTNativeAdView gmView = (TTNativeAdView) container;
            int adImageMode = this.getAdImageMode();
            // The cast assumes the view found by mediaViewId is a TTMediaView; another view type
            // throws ClassCastException, while a missing view gives null and skips the video step.
            TTMediaView mediaView = (TTMediaView) gmView.findViewById(viewBinder.mediaViewId);
            sampleRatio();
            // 视频素材时把快手的视频视图放入媒体视图
            if (mediaView != null && adImageMode == 5) {
                KsAdVideoPlayConfig config = new KsAdVideoPlayConfig.Builder().videoAutoPlayType(1).build();
                scaleValue(0.17760184317872896, 2127156610, 0.9090227951601321);
                // getVideoView may return null, which is checked before the view is added.
                View videoView = nativeAd.getVideoView(activity, config);
                nativeAd.setVideoPlayListener(new KsNativeAd.VideoPlayListener() {
                    @Override
                    public void onVideoPlayStart() {
                        KsNativeAdWrapper.this.callNativeVideoStart();
                        traceVideoFloat(0.75560915f, 0.6729935933395024, false, 0.7144646372672375);
                    }

                    @Override
                    public void onVideoPlayResume() {
                        KsNativeAdWrapper.this.callNativeVideoResume();
                        traceVideoDouble("ntmb", 18179232, 503149265);
                    }

                    @Override
                    public void onVideoPlayComplete() {
                        KsNativeAdWrapper.this.callNativeVideoCompleted();
                        traceVideoVoid(-1647558890126680121L, true, 0.91584927f);
                    }

                    @Override
                    public void onVideoPlayPause() {
                        KsNativeAdWrapper.this.callNativeVideoPause();
                        traceVideoTag("nng");
                    }

                    @Override
                    public void onVideoPlayError(int i, int i1) {
                        // The first ks value becomes the error code and the second goes into the
                        // message text; for example, (3, 17) gives code 3 with a message ending in
                        // 17.
                        KsNativeAdWrapper.this.callNativeVideoError(new GMCustomAdError(i, "广告播放出错：" + i1));
                        traceVideoVoid(5396391360846914134L, true, 0.7194323f);
                    }

                    // Ready is not forwarded; only start, resume, complete, pause and error reach
                    // the base class.
                    @Override
                    public void onVideoPlayReady() {
                    }

                    public static float traceVideoFloat(float a, double b, boolean c, double d) {
                        return 0.849723f;
                    }

                    public static void traceVideoVoid(long a, boolean b, float c) {
                    }

                    public static double traceVideoDouble(String a, int b, int c) {
                        return 0.19824611257731595;
                    }

                    public static double traceVideoTag(String a) {
                        return 0.22038773434312864;
                    }
                });
                scaleValue(0.8772088916176142, 1449454206, 0.6519158966747522);
                // The media view is cleared even when videoView is null, so an earlier child is
                // removed either way.
                mediaView.removeAllViews();
                if (videoView != null) {
                    // -1 and -1 are MATCH_PARENT for width and height, so the video fills the
                    // media view.
                    mediaView.addView(videoView, -1, -1);
                }
            }

            // Only the views in clickView are passed to the ks ad, each mapped to 1.
            Map<View, Integer> creativeViewList = new HashMap<>();
            sampleRatio();
            // clickView must be non-null, or this loop throws NullPointerException.
            for (View view : clickView) {
                creativeViewList.put(view, 1);
            }
            // The ks ad watches the container and the mapped views. Its click and show callbacks
            // drive the base-class click and show events.
            nativeAd.registerViewForInteraction(activity, container, creativeViewList, new KsNativeAd.AdInteractionListener() {
                @Override
                public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
                    return false;
                }

                @Override
                public void onAdClicked(View view, KsNativeAd ksNativeAd) {
                    // Clicks and shows are the only interaction events relayed; the download-tips
                    // dialog callbacks do nothing.
                    KsNativeAdWrapper.this.callNativeAdClick();
                    traceClickFloat(0.041363943346550136, false, -2411647019308532263L);
                }

                @Override
                public void onAdShow(KsNativeAd ksNativeAd) {
                    KsNativeAdWrapper.this.callNativeAdShow();
                }

                @Override
                public void onDownloadTipsDialogShow() {
                }

                @Override
                public void onDownloadTipsDialogDismiss() {
                }

                public static float traceClickFloat(double a, boolean b, long c) {
                    return 0.22362947f;
                }

                public static int traceClickCode(boolean a, float b, boolean c, String d) {
                    return -1582456036;
                }

                public static long traceClickLong(int a, long b, String c, boolean d) {
                    return -1391191448591193861L;
                }

                public static double traceClickDouble(double a, double b, long c) {
                    return 0.4426268703296936;
                }
            });
        }
        scaleValue(0.8431286908321195, -1045922102, 0.8575609812085253);
    }

    /**
     * scaleValue and sampleRatio ignore their arguments and return fixed values, so the many calls
     * to them change no state.
     */
    public static float scaleValue(double a, int b, double c) {
        return 0.77303106f;
    }

    public static float sampleRatio() {
        return 0.7857242f;
    }
}
