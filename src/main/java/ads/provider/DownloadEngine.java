package ads.provider;

import android.app.Activity;
import android.content.Context;

import com.vivo.ad.model.ADItemData;
import com.vivo.ad.model.AdError;
import com.vivo.ad.model.PositionUnit;
import com.vivo.mobilead.video.RewardVideoPlayer;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import ad.callback.AdCallback;
import ad.helper.MessageUtil;
import ad.helper.RequestInfo;
import ad.helper.StrategyHelper;
import ad.union.AdRequestParams;
import ad.union.RewardResult;

/**
 * Base of the reward video ads: load() requests the ad (reportSuccess / onAdError), show() plays
 * it and reports show, click, reward and close to the reward listener.
 */
public class DownloadEngine {

    /**
     * Told when the video of the chosen ad is ready to play.
     */
    public interface CacheListener {
        void onVideoCached();
    }

    public Context context;
    public AdRequestParams params;
    public RewardVideoListener rewardListener;
    public CacheListener cacheListener;
    public String requestId;
    public String token;
    public String appId;
    public int loadType;
    public HashMap<Integer, PositionUnit> sourceLog;
    public ADItemData adInfo;
    private int state;

    public DownloadEngine(Context context, AdRequestParams params) {
        this.context = context;
        this.params = params;
        this.requestId = UUID.randomUUID().toString();
        this.sourceLog = StrategyHelper.getPositionUnits(params.getPositionId());
    }

    public void load() {
        MessageUtil.builder().adType("9").withToken(RequestInfo.getToken()).appId(appId)
                .positionId(params.getPositionId()).load(new MessageUtil.ResultCallback() {
                    @Override
                    public void onSuccess(List<ADItemData> list) {
                        adInfo = list.get(0);
                        state = 1;
                        reportSuccess();
                    }

                    @Override
                    public void onError(AdError adError) {
                        state = 2;
                        onAdError(adError);
                    }
                }).run();
    }

    public void reportSuccess() {
        if (rewardListener != null) {
            rewardListener.onAdReady();
        }
    }

    public void onAdError(AdError error) {
        if (rewardListener != null) {
            rewardListener.onError(new RewardResult(error.ཛྷ(), error.उ()));
        }
    }

    public void show(Activity activity) {
        if (adInfo == null) {
            if (rewardListener != null) {
                rewardListener.onError(new RewardResult(40218, "没有广告，建议过一会儿重试"));
            }
            return;
        }
        VideoCacheState.getInstance().setReady(true);
        new RewardVideoPlayer(activity, adInfo, new RewardVideoPlayer.Listener() {
            @Override
            public void onShow() {
                state = 3;
                if (rewardListener != null) {
                    rewardListener.onAdShow();
                }
            }

            @Override
            public void onClick() {
                if (rewardListener != null) {
                    rewardListener.onAdClick();
                }
            }

            @Override
            public void onComplete() {
                if (rewardListener != null) {
                    rewardListener.onRewardVerify();
                    rewardListener.onRewardResult(new RewardResult(0, ""));
                }
            }

            @Override
            public void onClose() {
                VideoCacheState.getInstance().setReady(false);
                if (rewardListener != null) {
                    rewardListener.onAdClose();
                }
            }
        }).show();
    }

    public void onTouch(int x, int y) {
    }

    /**
     * 0 loading, 1 loaded, 2 failed, 3 shown.
     */
    public int getState() {
        return state;
    }

    public void setMuted(int mute) {
    }

    public void setListener(AdCallback listener) {
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    /**
     * Load type 2 is a union member that loads at once.
     */
    public void setLoadType(int loadType) {
        this.loadType = loadType;
        if (loadType == 2) {
            load();
        }
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setRewardListener(RewardVideoListener rewardListener) {
        this.rewardListener = rewardListener;
    }

    public void setCacheListener(CacheListener cacheListener) {
        this.cacheListener = cacheListener;
    }

    public int getPrice() {
        return adInfo == null ? -1 : adInfo.getBiddingPrice();
    }
}
