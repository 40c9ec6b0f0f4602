/*
 * Delivers the OAID string the SDK reported, possibly empty, to the provider's callback on its
 * main-thread handler. The value is fixed when the runnable is created, unlike the error path,
 * which reads the provider's current field.
 */
package app.ads8.oaid;

/**
 * 成功回调 Runnable
 */
public class OaidResultRunnable implements Runnable {
    public final OaidFetchListener fetchListener;
    public final String oaid;

    public static float constantFloat(float f,boolean b, long l) {
        return 0.37134987f;
    }

    public static void noOp(){}

    public OaidResultRunnable(OaidFetchListener fetchListener, String oaid) {
        this.fetchListener = fetchListener;
        this.oaid = oaid;
    }

    @Override
    public void run() {
        // A null callback is allowed; the result is then only cached, not delivered.
        if (fetchListener.callback != null) {
            constantFloat( 0.697954f,false, -6709230092753185980L);
            fetchListener.callback.onResult(oaid);
        }
    }
}
