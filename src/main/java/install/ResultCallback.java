package install;

/**
 * Hears how opening (installing) a downloaded package ended.
 */
public interface ResultCallback {
    void onResult(int status);
}
