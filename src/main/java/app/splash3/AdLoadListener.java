package app.splash3;

/**
 * Result of setting up the ad SDK or of loading a splash ad.
 */
public interface AdLoadListener {

    void onSuccess();

    void onFailed(int code, String message);
}
