package oaid;

import android.content.Context;

import provider.HashUtils;

public final class OaidHelper implements OaidCallback {

    /**
     * Get OAID, based on the Context.
     *
     * @param context  Context
     * @param callback OAID callback
     */
    public static void request(Context context, OaidCallback callback) {
        // The result goes to the caller's callback, not to this instance's empty handlers.
        OaidProvider provider = HashUtils.getProvider(context);
        provider.requestOaid(callback);
    }

    public static boolean isSupported(Context context) {
        return HashUtils.getProvider(context).isSupported();
    }

    @Override
    public void onSuccess(String oaid) {
    }

    @Override
    public void onError(Exception e) {
    }
}
