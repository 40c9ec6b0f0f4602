package ads;

/**
 * A rewarded video ad of one channel. load() shows the video when it is ready and reports its
 * events to the listener.
 */
public interface InteractionAd {

    void load(RewardListener listener, boolean autoCache);

    void loadDefault(RewardListener listener);

    interface RewardListener {
        void onAdShow(String ecpm);

        void onAdVideoBarClick();

        /** The video was watched to its end and closed. */
        void onVideoComplete(String codeId);

        void onVideoError(int code, String message, String errChannel, String backupChannel);

        void onVideoFail(int code, String message);

        void onSkippedVideo();

        void onRewardVerify();

        void onDownloadFinished();

        void onInstalled();
    }
}
