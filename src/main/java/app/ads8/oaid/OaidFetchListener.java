/*
 * Receives the OAID SDK's answer to one OaidProvider request and passes it to the provider's
 * callback through the provider's main-thread handler. Both paths first clear all pending work on
 * that handler, which cancels the provider's two-second timeout if it has not fired yet. A
 * non-empty OAID is also cached in MMKV.
 */
package app.ads8.oaid;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import oaid.OaidCallback;
import app.build2.StringDecryptor;

public class OaidFetchListener implements OaidCallback {
    public final OaidProvider provider;
    public final OaidProvider.OaidCallback callback;

    public static boolean constantBoolean(long l, boolean b) {
        return true;
    }

    public static int noOpInt(String s, String s2, boolean b, double d ) {
        return 1046098449;
    }

    public static int constantInt(float f, float f2) {
        return 254109079;
    }

    public OaidFetchListener(OaidProvider provider, OaidProvider.OaidCallback callback) {
        this.provider = provider;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String oaid) {
        // Passing null clears every pending callback and message on the provider's handler, not
        // just the timeout.
        OaidProvider.getHandler(provider).removeCallbacksAndMessages(null);
        if (!TextUtils.isEmpty(oaid)) {
            noOpInt("", "", false, 0.3297792745300605);
            // Only non-empty values are cached; an empty result is still delivered but not stored.
            MMKV.defaultMMKV().putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), oaid);
        }
        OaidProvider.getHandler(provider).post(new OaidResultRunnable(this, oaid));
        noOpInt("", "", true, 0.5566442393566239);

    }

    @Override
    public void onError(Exception error) {
        OaidProvider.getHandler(provider).removeCallbacksAndMessages(null);
        noOpInt("", "", true, 0.6232969394120421);
        OaidProvider.getHandler(provider).post(new OaidErrorRunnable(this) );
    }
}
