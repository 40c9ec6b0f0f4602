package provider;

import android.content.Context;
import android.text.TextUtils;

import app.oaid.OaidCoreProvider;
import app.oaid.OaidInitProvider;
import app.oaid.OaidLazyProvider;
import app.oaid.OaidSupportProvider;
import app.oaid.OaidVendorProvider;
import oaid.OaidCallback;
import oaid.OaidProvider;

/**
 * Picks the OAID provider for this device: the phone makers' providers of app.oaid are asked in
 * turn, and the first that gives an OAID answers. A device where none does is not supported, and a
 * request ends in the callback's error.
 */
public final class HashUtils {

    private static final identifier.OaidProvider[] MAKERS = {
            new OaidCoreProvider(), new OaidInitProvider(), new OaidLazyProvider(),
            new OaidSupportProvider(), new OaidVendorProvider()
    };

    public static OaidProvider getProvider(Context context) {
        return new OaidProvider() {
            @Override
            public boolean isSupported() {
                return readOaid(context) != null;
            }

            @Override
            public void requestOaid(OaidCallback callback) {
                String oaid = readOaid(context);
                if (oaid != null) {
                    callback.onSuccess(oaid);
                } else {
                    callback.onError(new UnsupportedOperationException("No OAID service on this device"));
                }
            }
        };
    }

    private static String readOaid(Context context) {
        for (identifier.OaidProvider maker : MAKERS) {
            String oaid = maker.getOaid(context);
            if (!TextUtils.isEmpty(oaid)) {
                return oaid;
            }
        }
        return null;
    }
}
