package provider;

import android.content.Context;

import oaid.OaidCallback;
import oaid.OaidProvider;

/**
 * Picks the OAID provider for this device. The vendors' identifier services are system parts of
 * their phones that this build does not carry, so every device gets the provider for a phone
 * without one: not supported, and a request ends in the callback's error.
 */
public final class HashUtils {

    public static OaidProvider getProvider(Context context) {
        return new OaidProvider() {
            @Override
            public boolean isSupported() {
                return false;
            }

            @Override
            public void requestOaid(OaidCallback callback) {
                callback.onError(new UnsupportedOperationException("No OAID service on this device"));
            }
        };
    }
}
