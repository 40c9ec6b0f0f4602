package ads;

/**
 * An ad that can be loaded ahead of its show; the request is told when the ad is cached.
 */
public interface AdLifecycle {

    void requestAd(AdRequestParams params);

    interface AdRequestParams {
        void onSuccess();

        void onError(int code, String message);
    }
}
