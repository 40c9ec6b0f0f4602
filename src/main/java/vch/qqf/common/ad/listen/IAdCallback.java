package vch.qqf.common.ad.listen;

/**
 * Callbacks of the AdConfig based ad calls of QfqAdLoader.
 */
public interface IAdCallback {

    interface IVideoCallback {
        void onResponse(boolean success, String info);

        void onVideoShow(String info);

        void onVideoSkip();

        void onAdVideoBarClick();
    }

    interface IInteractionAdCallback {
        void onResponse(boolean success);

        void onAdShow();
    }
}
