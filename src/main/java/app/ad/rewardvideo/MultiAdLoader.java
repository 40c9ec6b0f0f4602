/*
 * Combines several reward-video adapters for one position into a single ad. The constructor builds
 * an adapter for each configured ad code. request() either starts all of them at once or answers
 * from the cache window, and one shared AdLoader (timeoutTask) collects their results. That
 * AdLoader is posted on the main handler as a timeout, is set as each adapter's extend callback,
 * and reports back through the Listener methods here. onSourceSelected keeps the chosen adapter as
 * currentAd for show(), and innerListener relays each adapter's playback events to the outer
 * listener. VideoCacheState is shared with the adapters: its timestamp gates new requests and its
 * ready flag is cleared during playback.
 */
package app.ad.rewardvideo;

import android.app.Activity;
import android.text.TextUtils;

import com.vivo.ad.model.PositionUnit;
import com.vivo.mobilead.model.UnionReportData;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import ad.constants.SdkConstants;
import ad.helper.AdConfig2;
import ad.helper.AdEventReporter;
import ad.helper.AdLoader;
import ad.helper.AdReporter;
import ad.helper.AppEnvironment;
import ad.helper.MainHandler;
import ad.helper.ReportSender;
import ad.helper.StrategyHelper;
import app.splash3.AdConfigHolder;
import ads.provider.VideoCacheState;
import reward.ad.VideoAdListener;

/**
 * The type Union ad request.
 */
public class MultiAdLoader extends BaseAdWrap implements AdLoader.Listener {
    /**
     * Adapter picked by onSourceSelected; it is null until then, so show() does nothing before a
     * source is selected.
     */
    private BaseAdWrap currentAd;
    /**
     * Position units keyed by ad code, read from StrategyHelper for the parent position id.
     */
    private HashMap<Integer, PositionUnit> positionUnits;
    /**
     * Built adapters keyed by ad code; only loadAd fills it, and it is handed to both the AdLoader
     * and AppEnvironment.release.
     */
    private HashMap<Integer, BaseAdWrap> mAdaptor = new HashMap<>();

    /**
     * Comma-joined ad codes of the built adapters, sent with the request report; loadAd prepends a
     * comma for each code and prepareAds strips the first one.
     */
    private String ids = "";

    /**
     * Single AdLoader shared by every adapter: it is both the delayed timeout runnable and the
     * extend callback of each request.
     */
    private AdLoader<BaseAdWrap> timeoutTask;

    /**
     * Instantiates a new Union ad request.
     *
     * @param activity the activity
     * @param params   the params
     * @param listener the listener
     */
    public MultiAdLoader(Activity activity, AdParams params, VideoAdListener listener) {
        super(activity, params, listener);
        positionUnits = StrategyHelper.getPositionUnits(params.getPositionId());
        // prepareAds must run before the AdLoader is built, because the AdLoader takes mAdaptor
        // and positionUnits when it is constructed; a configuration failure here calls onFailed
        // while still inside the constructor.
        prepareAds(positionUnits, activity);
        timeoutTask = new AdLoader<>(positionUnits, mAdaptor, reqId, params.getPositionId());
        timeoutTask.setListener(this);
    }

    /**
     * Listener given to every adapter built in loadAd; it relays playback events to the outer
     * listener but ignores each adapter's own failure and load events, since the outcome arrives
     * through onFailed and onSourceSelected instead.
     */
    private VideoAdListener innerListener = new VideoAdListener() {
        @Override
        public void onAdFailed(String i) {

        }

        @Override
        public void onRewardVerify() {
            if (listener != null) {
                listener.onRewardVerify();
            }
        }

        @Override
        public void onVideoCached() {
            if (listener != null) {
                listener.onVideoCached();
            }
        }

        @Override
        public void onVideoStart() {
            if (listener != null) {
                listener.onVideoStart();
            }
        }

        @Override
        public void onAdShowError(String str) {
            if (listener != null) {
                listener.onAdShowError(str);
            }
        }

        @Override
        public void onVideoComplete() {
            if (listener != null) {
                listener.onVideoComplete();
            }
        }

        @Override
        public void onAdInfo(String str) {
            // Info, progress and pause events all clear the shared ready flag, so the cached video
            // is no longer treated as ready.
            VideoCacheState.getInstance().setReady(false);
            if (listener != null) {
                listener.onAdInfo(str);
            }
        }

        @Override
        public void onAdLoaded() {

        }

        @Override
        public void onRequestLimit() {
            if (listener != null) {
                listener.onRequestLimit();
            }
        }

        @Override
        public void onVideoProgress(int progress) {
            VideoCacheState.getInstance().setReady(false);
            if (listener != null) {
                listener.onVideoProgress(progress);
            }
        }

        @Override
        public void onVideoPaused() {
            VideoCacheState.getInstance().setReady(false);
            if (listener != null) {
                listener.onVideoPaused();
            }
        }

        @Override
        public void onAdClick() {
            if (listener != null) {
                listener.onAdClick();
            }
        }

        @Override
        public void onVideoResumed() {
            if (listener != null) {
                listener.onVideoResumed();
            }
        }
    };


    /**
     * Load ad adpter.
     *
     * @param adId      the ad id
     * @param context1   the activity
     * @return the boolean
     */
    private boolean loadAd(int adId, Activity context1) {
        //获取位置
        PositionUnit positionUnit = positionUnits.get(adId);
        if (positionUnit != null) {
            // Each adapter gets its own params built from its unit's posId, not from the parent
            // position id.
            AdParams params = new AdParams.Builder(positionUnit.posId).build();

            BaseAdWrap adapter = null;

            // A code is built only if its unit exists and, except for VIVO_AD, its AdConfig2
            // switch is on; any other case leaves adapter null and returns false.
            if (AdConfig2.isThreadHubEnabled() && adId == SdkConstants.AdCodes.THREAD_AD) {
                adapter = new ThreadHub(context1, params, innerListener);

            } else if (AdConfig2.isBaseAdapterEnabled() && adId == SdkConstants.AdCodes.FALLBACK_AD) {
                adapter = new FallbackRewardAdapter(context1, params, innerListener);

            } else if (AdConfig2.isHashUtilsEnabled() && adId == SdkConstants.AdCodes.HASH_AD) {
                adapter = new HashUtils(context1, params, innerListener);

            } else if (adId == SdkConstants.AdCodes.VIVO_AD) {
                adapter = new RewardVideoAdapter(context1, params, innerListener);
            }

            //为空直接返回
            if (adapter == null) {
                return false;
            }

            mAdaptor.put(adId, adapter);
            // Example: building codes 5 then 7 makes ids ",5,7", which prepareAds trims to "5,7".
            ids += ("," + adId);
            // Copies this loader's reqId and slot id onto the adapter, so its results are tied to
            // this request and parent position.
            adapter.setReqId(reqId);
            adapter.setParentPositionId(slotId);

            return true;
        }

        return false;
    }

    /**
     * 开始集中式加载
     */
    private void startLoading() {
        try {
            // With no adapters built there is nothing to wait for, so failure is reported at once
            // instead of posting the timeout.
            if (mAdaptor.size() > 0) {
                //添加超时，传入和当前超时一致的毫秒数即可
                MainHandler.getInstance().getHandler().postDelayed(timeoutTask, StrategyHelper.getTimeout(9));

                // Each non-null adapter reports to timeoutTask and is started in map order; the
                // loop does not wait for any result.
                Iterator<Map.Entry<Integer, BaseAdWrap>> entries = mAdaptor.entrySet().iterator();
                while (entries.hasNext()) {
                    Map.Entry<Integer, BaseAdWrap> entry = entries.next();
                    BaseAdWrap adaptor = entry.getValue();
                    if (adaptor == null) {
                        continue;
                    }
                    adaptor.setExtendCallback(timeoutTask);
                    adaptor.request();
                }

                //未配置广告
            } else {
                onFailed(40212, "广告配置未获取，请杀掉进程重新进应用尝试");
            }
        } catch (Exception e) {
            // Any exception while posting or starting the requests is reported with the same
            // failure as an empty configuration.
            onFailed(40212, "广告配置未获取，请杀掉进程重新进应用尝试");
        }
    }

    /**
     * Prepare ad.
     *
     * @param positionUnits the position units
     * @param context1      the activity
     */
    private void prepareAds(HashMap<Integer, PositionUnit> positionUnits, Activity context1) {
        if (!positionUnits.isEmpty()) {
            // Each loadAd call is the left operand of ||, so all four calls always run and every
            // enabled adapter is built; the flags accumulate, so hashAd ends true when any one was
            // built.
            boolean threadAd = loadAd(SdkConstants.AdCodes.THREAD_AD, context1);
            boolean vivoAd = loadAd(SdkConstants.AdCodes.VIVO_AD, context1) || threadAd;
            boolean fallbackAd = loadAd(SdkConstants.AdCodes.FALLBACK_AD, context1) || vivoAd;
            boolean hashAd = loadAd(SdkConstants.AdCodes.HASH_AD, context1) || fallbackAd;

            if (!hashAd) {
                onFailed(40212, "广告配置未获取，请杀掉进程重新进应用尝试");
            }
            // Only the leading comma is removed; with no adapters built, ids stays empty.
            ids = ids.replaceFirst(",", "");

        } else {
            onFailed(40212, "广告配置未获取，请杀掉进程重新进应用尝试");
        }
    }

    /**
     * 播放成功上报实例
     */
    private void reportCurrentAd() {
        // The report entry is chosen by the concrete type of currentAd; if none of the four types
        // match, nothing is sent.
        if (currentAd instanceof VivoVideoAdWrap) {
            ReportSender.send(reportDataMap.get(SdkConstants.AdCodes.VIVO_AD));
        } else if (currentAd instanceof ThreadHub) {
            ReportSender.send(reportDataMap.get(SdkConstants.AdCodes.THREAD_AD));
        } else if (currentAd instanceof FallbackRewardAdapter) {
            ReportSender.send(reportDataMap.get(SdkConstants.AdCodes.FALLBACK_AD));
        } else if (currentAd instanceof HashUtils) {
            ReportSender.send(reportDataMap.get(SdkConstants.AdCodes.HASH_AD));
        }
    }

    @Override
    public void onFailed(int code, String error) {
        // Only the message reaches the outer listener, not the code, and it arrives before the
        // adapters are released.
        if (listener != null) {
            listener.onAdFailed(error);
        }
        AppEnvironment.release(null, mAdaptor);
    }

    @Override
    public void onSourceSelected(Integer adaptorId) {
        //清除当前
        currentAd = mAdaptor.remove(adaptorId);
        if (currentAd != null) {
            currentAd.setToken(token);
            //加载视频成功后，设置缓存时间戳
            VideoCacheState.getInstance().setTime(System.currentTimeMillis());
            //通知加载成功
            if (listener != null) {
                listener.onAdLoaded();
            }
            //通知缓存
            if (currentAd instanceof RewardVideoAdapter || currentAd instanceof HashUtils) {
                //直接返回缓存成功
                if (listener != null) {
                    listener.onVideoCached();
                }
            } else {
                // Other adapters go through BaseAdWrap.onLoaded: it notifies now if
                // notifyWhenReady already set waiting, and otherwise marks ready so a later
                // notifyWhenReady notifies; their listener is innerListener, so the event reaches
                // the outer listener.
                currentAd.onLoaded();
            }

        }
        // Runs even when adaptorId had no adapter, so the unselected adapters are released either
        // way.
        AppEnvironment.release(adaptorId, mAdaptor);
    }

    @Override
    public void onReportReady(UnionReportData data) {
        // A blank token keeps the previous one, while the reported row still carries data.token as
        // received.
        if (!TextUtils.isEmpty(data.token)) {
            token = data.token;
        }
        AdReporter.reportResult("9", data.result, data.winSdk + "", data.acWinSdk, data.adId, data.token, data.posId, data.reqId, data.linkErrCode);
    }

    @Override
    public void show(Activity activity) {
        try {
            if (currentAd != null) {
                currentAd.show(activity);
                // The success report is sent only after show returns without throwing.
                reportCurrentAd();
            }
        } catch (Exception e) {
            // A throw from show is reported as a failure and clears the ready flag; as in every
            // onFailed, the adapter map is released.
            onFailed(402128, "视频播放出错，建议重试");
            VideoCacheState.getInstance().setReady(false);
        }
    }

    @Override
    public void request() {
        // A new request is allowed once the time since the last cache stamp reaches cacheSeconds;
        // for example, with 30 seconds and a stamp 10 s old, 10000 < 30000, so the cached video is
        // reused.
        boolean available = (System.currentTimeMillis() - VideoCacheState.getInstance().getTime())
                >= (AdConfigHolder.getInstance().getCacheSeconds() * 1000);
        //可用发起请求
        if (available) {
            AdReporter.reportRequest("9", ids, reqId, slotId);
            startLoading();
        //不可用则返回缓存
        } else {
            // Inside the window no request is made: onVideoCached tells the caller to use the
            // cached video, and the skip is reported as an event.
            if (listener != null) {
                listener.onVideoCached();
            }
            AdEventReporter.report(slotId, activity == null ? "" : activity.getPackageName(),"1000005",
                    String.valueOf(1), String.valueOf(0), String.valueOf(9));
        }
    }


}
