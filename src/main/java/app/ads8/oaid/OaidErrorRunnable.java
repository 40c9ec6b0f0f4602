/*
 * Runs on the provider's main-thread handler after the OAID SDK reports an error. It gives the
 * callback whatever OAID the provider currently holds, which is the value read from MMKV when the
 * request started.
 */
package app.ads8.oaid;

/**
 * 失败回调 Runnable
 */
public class OaidErrorRunnable implements Runnable {
    public final OaidFetchListener fetchListener;

    public static String constantString(boolean b) {
        return "";
    }

    public OaidErrorRunnable(OaidFetchListener fetchListener) {
        this.fetchListener = fetchListener;
    }

    @Override
    public void run() {
        if (fetchListener.callback != null) {
            constantString(true);
            fetchListener.callback.onResult(OaidProvider.getOaid(fetchListener.provider));
        }
    }
}
