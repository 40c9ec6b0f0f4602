/*
 * Reports the outcome of an OAID request: the identifier or the exception.
 */
package oaid;

/**
 * OAID callback.
 */
public interface OaidCallback {
    void onSuccess(String oaid);

    void onError(Exception e);
}
