/*
 * Source of OAID values: reports support and delivers results through OaidCallback.
 */
package oaid;

public interface OaidProvider {
    boolean isSupported();

    void requestOaid(OaidCallback callback);
}
