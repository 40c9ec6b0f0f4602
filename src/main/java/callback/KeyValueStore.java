package callback;

/**
 * Result of a day-withdraw step: success, a code (1 on success, negative on failure) and a message.
 */
public interface KeyValueStore {
    void onResult(boolean success, int code, String msg);
}
