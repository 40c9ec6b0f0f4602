package ad.callback;

/**
 * Outcome of an operation on an item: success, failure, cancel, or finish.
 */
public interface GenericCallback<T> {

    void onSuccess(T item);

    void onFailure(T item);

    void onCancel(T item);

    void onFinish(T item);
}
