/*
 * Builds one CachedAd for each ad type that has a position unit and an enabled switch, then lets a
 * shared UnionAdAggregator collect their outcomes. The winning source becomes currentAd, and show,
 * touch, state, price and mute all delegate to it. load must run and a winner must be reported
 * before those calls do anything. Until then they do nothing or return -3 or -1. Results and token
 * updates arrive through loadCallback.
 */
package ads.provider;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.vivo.ad.model.PositionUnit;
import com.vivo.mobilead.model.UnionReportData;

import java.util.HashMap;

import ad.helper.AdConfig2;
import ad.helper.AdReporter;
import ad.helper.AdSettings;
import ad.helper.AdThreads;
import ad.helper.AppEnvironment;
import ad.helper.ReportSender;
import ad.helper.StrategyHelper;
import ad.union.AdRequestParams;
import ad.union.RewardResult;
import ad.union.UnionAdAggregator;
import ad.constants.SdkConstants;

public class MultiAdLoader extends DownloadEngine {

    /**
     * Keyed by SdkConstants.AdCodes type code. The index the aggregator reports in onSuccess is
     * looked up as this key.
     */
    private SparseArray<CachedAd> cachedAds;
    private HashMap<Integer, PositionUnit> positionUnits;
    /**
     * Null until onSuccess runs, and may be null afterwards if the reported key has no entry.
     */
    private CachedAd currentAd;
    private UnionAdAggregator requestor;
    

    public MultiAdLoader(Context context, AdRequestParams params, RewardVideoListener listener) {
        super(context, params);
        this.rewardListener = listener;
        // Position units keyed by ad type code. Each source below is built from the posId of its
        // unit.
        this.positionUnits = StrategyHelper.getPositionUnits(params.getPositionIds());
        this.cachedAds = new SparseArray<>();
        this.requestor = new UnionAdAggregator(this.positionUnits, this.requestId, params.getPositionIds());
    }

    @Override
    public void load() {
        // Collects the type codes that were created, each followed by a comma. For codes A and B
        // this gives "A,B,", and the last character is cut before reporting.
        StringBuilder requestedTypes = new StringBuilder();

        // Splash needs only a configured unit. Every other type also needs its AdConfig2 switch.
        if (positionUnits.get(SdkConstants.AdCodes.SPLASH) != null) {
            SplashAd splashAd = new SplashAd(context, new AdRequestParams.RewardRequestBuilderImpl(positionUnits.get(SdkConstants.AdCodes.SPLASH).posId).build());
            cachedAds.put(SdkConstants.AdCodes.SPLASH, splashAd);
            requestedTypes.append(SdkConstants.AdCodes.SPLASH).append(",");
        }

        if (AdConfig2.isLegacyRewardEnabled() && positionUnits.get(SdkConstants.AdCodes.LEGACY_REWARD_VIDEO) != null) {
            LegacyRewardVideoAd rewardAd = new LegacyRewardVideoAd(context, new AdRequestParams.RewardRequestBuilderImpl(positionUnits.get(SdkConstants.AdCodes.LEGACY_REWARD_VIDEO).posId).build());
            cachedAds.put(SdkConstants.AdCodes.LEGACY_REWARD_VIDEO, rewardAd);
            requestedTypes.append(SdkConstants.AdCodes.LEGACY_REWARD_VIDEO).append(",");
        }

        if (AdConfig2.isUnionEnabled() && positionUnits.get(SdkConstants.AdCodes.UNION) != null) {
            UnionCachedAd unionAd = new UnionCachedAd(context, new AdRequestParams.RewardRequestBuilderImpl(positionUnits.get(SdkConstants.AdCodes.UNION).posId).build());
            cachedAds.put(SdkConstants.AdCodes.UNION, unionAd);
            requestedTypes.append(SdkConstants.AdCodes.UNION).append(",");
        }

        if (AdConfig2.isNativeEnabled() && positionUnits.get(SdkConstants.AdCodes.NATIVE) != null) {
            NativeCachedAd nativeAd = new NativeCachedAd(context, new AdRequestParams.RewardRequestBuilderImpl(positionUnits.get(SdkConstants.AdCodes.NATIVE).posId).build());
            cachedAds.put(SdkConstants.AdCodes.NATIVE, nativeAd);
            requestedTypes.append(SdkConstants.AdCodes.NATIVE).append(",");
        }

        int adCount = cachedAds.size();
        if (adCount > 0) {
            // The callback and the pending count are set before any source starts loading, so a
            // source that answers at once already finds them in place.
            requestor.setCallback(loadCallback);
            requestor.setPendingCount(adCount);
            for (int i = 0; i < adCount; i++) {
                CachedAd ad = cachedAds.valueAt(i);
                if (ad != null) {
                    // Each source reports to the aggregator until it wins, when onSuccess detaches
                    // it.
                    ad.setListener(requestor);
                    ad.setAppId(AdSettings.getAppId());
                    ad.setRequestId(requestId);
                    // Splash sources only get load type 2 here and are not started with load().
                    // Every other source starts loading immediately.
                    if (ad instanceof SplashAd) {
                        ad.setLoadType(2);
                    } else {
                        ad.load();
                    }
                }
            }
            // The aggregator also runs as a delayed task after StrategyHelper.getTimeout(9).
            AdThreads.postDelayed(requestor, StrategyHelper.getTimeout(9));
            AdReporter.reportRequest("9", requestedTypes.substring(0, requestedTypes.length() - 1), requestId, AdSettings.getAppId());
        } else if (rewardListener != null) {
            rewardListener.onError(new RewardResult(40212, "广告配置未获取，请杀掉进程重新进应用尝试"));
        }
    }

    @Override
    public void show(Activity activity) {
        // Any exception during playback marks the shared VideoCacheState not ready and turns into
        // error 402128 instead of propagating.
        if (currentAd != null) {
            try {
                currentAd.show(activity);
            } catch (Exception e) {
                VideoCacheState.getInstance().setReady(false);
                if (rewardListener != null) {
                    rewardListener.onError(new RewardResult(402128, "视频播放出错，建议重试"));
                }
            }
        }
    }

    @Override
    public void onTouch(int x, int y) {
        if (currentAd != null) {
            currentAd.onTouch(x, y);
        }
    }

    @Override
    public int getState() {
        if (currentAd == null) {
            return -3;
        }
        return currentAd.getState();
    }

    @Override
    public int getPrice() {
        return currentAd == null ? -1 : currentAd.getPrice();
    }

    @Override
    public void setMuted(int mute) {
        if (currentAd != null) {
            currentAd.setMuted(mute);
        }
    }

    /**
     * Picks the stored source log by the winner's class. A winner matching none of the three
     * branches sends nothing.
     */
    private void reportCurrentType() {
        if (currentAd instanceof SplashAd) {
            ReportSender.send(sourceLog.get(SdkConstants.AdCodes.SPLASH));
        } else if (currentAd instanceof LegacyRewardVideoAd) {
            ReportSender.send(sourceLog.get(SdkConstants.AdCodes.LEGACY_REWARD_VIDEO));
        } else if (currentAd instanceof UnionCachedAd) {
            ReportSender.send(sourceLog.get(SdkConstants.AdCodes.UNION));
        }
    }

    private UnionAdAggregator.Callback2 loadCallback = new UnionAdAggregator.Callback2() {
        @Override
        public void onSuccess(Integer index) {
            currentAd = cachedAds.get(index);
            if (currentAd != null) {
                // The winner takes over this loader's token and listeners and drops the
                // aggregator, so its later events go straight to the app's listeners.
                currentAd.setToken(token);
                currentAd.setListener(null);
                currentAd.setRewardListener(rewardListener);
                currentAd.setCacheListener(cacheListener);
                currentAd.notifyAdReady();

                // Splash and native winners report cached at once. Others go through
                // markVideoCached, which fires only after markVideoReady has also run on that ad.
                if (currentAd instanceof SplashAd || currentAd instanceof NativeCachedAd) {
                    if (cacheListener != null) {
                        cacheListener.onVideoCached();
                    }
                } else {
                    currentAd.markVideoCached();
                }

                // Records when the winner was chosen. VideoCacheState.getTime returns 0 again once
                // 30000 ms have passed.
                VideoCacheState.getInstance().setTime(System.currentTimeMillis());
                reportCurrentType();
            }
            // Called even if the key matched no ad. onFailed passes null instead.
            AppEnvironment.dispatchResult(index, cachedAds);
        }
        
        @Override 
        public void onFailed(int errorCode, String errorMsg) {
            if (rewardListener != null) {
                rewardListener.onError(new RewardResult(errorCode, errorMsg));
            }
            AppEnvironment.dispatchResult(null, cachedAds);
        }
        
        @Override 
        public void onReport(UnionReportData reportData) {
            // Keeps the last non-empty token, so a report without one does not wipe it. onSuccess
            // then hands it to the winner.
            if (!TextUtils.isEmpty(reportData.token)) {
                token = reportData.token;
            }
            AdReporter.reportResult("9", reportData.result, String.valueOf(reportData.winSdk), reportData.acWinSdk, reportData.adId, reportData.token, reportData.posId, reportData.reqId, reportData.linkErrCode);
        }
    };

}
