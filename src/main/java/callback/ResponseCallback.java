package callback;

/**
 * Receives one yes-or-no answer of a request.
 */
public interface ResponseCallback {
    void onResponse(boolean success);
}
