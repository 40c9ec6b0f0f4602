package ads;

/**
 * Told when the ad SDK has started, or why it could not.
 */
public interface AdListener {

    void onSuccess();

    void onFailure(String errorMessage);
}
