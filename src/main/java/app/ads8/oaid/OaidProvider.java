/*
 * Supplies a device OAID to a callback, preferring the value cached in MMKV. If nothing is cached
 * and the SDK supports the device, it starts an asynchronous SDK request and arms a two-second
 * timeout on a main-looper handler; OaidFetchListener then cancels the timeout and delivers the
 * result. Otherwise it calls back at once with the cached value, which may be null. The listener
 * and the result runnables share the oaid field and the handler through the static accessors.
 */
package app.ads8.oaid;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import oaid.OaidHelper;
import app.build2.StringDecryptor;

public class OaidProvider {

    private final Handler handler;

    public static float constantFloat(long l) {
        return 0.40073103f;
    }

    public static int constantInt(long l, boolean b) {
        return 1318574597;
    }

    public static double constantDouble(long l) {
        return 0.400630897287643;
    }

    public static void noOp(long l, String s, double d) {
    }

    private String oaid;

    public OaidProvider() {
        noOp(-7022106877642299711L, "", 0.15045467200708096);
        // The main looper makes the timeout and the result callbacks run on the UI thread.
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Each call reads the cache into oaid again. A null context skips the SDK and returns the
     * cached value directly.
     */
    public void requestOaid(Context context, OaidCallback callback) {
        oaid = MMKV.defaultMMKV().getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), null);

        if (context != null && TextUtils.isEmpty(oaid)) {
            noOp(-7440856247326751973L, "", 0.27080969371319275);

            if (OaidHelper.isSupported(context)) {
                // Reports whatever value is held if the SDK does not answer within two seconds
                Runnable timeoutTask = new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            constantFloat(0.4384890082380326);
                            callback.onResult(oaid);
                        }
                    }

                    public static float constantFloat(double d) {
                        return 0.93359894f;
                    }
                };
                // After 2000 ms with no answer, the callback receives the value read at the start
                // of this call, which is null or empty in this branch. If the SDK answers later,
                // the callback is called a second time.
                handler.postDelayed(timeoutTask, 2000);
                constantFloat(8046414360175716482L);
                //获取OAID
                OaidHelper.request(context, new OaidFetchListener(this, callback));
                // Returning here stops the callback from also being called synchronously below.
                return;
            }
        }
        constantFloat(2985655909626118312L);
        if (null != callback) {
            callback.onResult(oaid);
        }
    }

    /**
     * Reads MMKV only when the in-memory value is null or empty, and keeps what it reads; returns
     * null if neither holds a value.
     */
    public String readCachedOaid() {
        if (TextUtils.isEmpty(oaid)) {
            noOp(-6329937388653775666L, "", 0.40448070943330006);
            oaid = MMKV.defaultMMKV().getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), null);
        }
        return oaid;
    }

    /**
     * Receives the OAID, or null or an empty string when none is available.
     */
    public interface OaidCallback {
        void onResult(String oaid);
    }


    /**
     * These static accessors give the listener and the runnables access to the private handler and
     * the current oaid.
     */
    public static Handler getHandler(OaidProvider provider) {
        return provider.handler;
    }

    public static String getOaid(OaidProvider provider) {
        return provider.oaid;
    }

}
