/*
 * Returns the device OAID through a native helper that is initialised once per instance before the
 * support check. A null context or no support yields null.
 */
package app.oaid;

import android.content.Context;

import identifier.OaidProvider;
import logging.DebugLog;
import oaidinit.OaidNativeHelper;

public class OaidInitProvider implements OaidProvider {
    public boolean initialized = false;

    @Override
    public String getOaid(Context context) {
        if (context == null) {
            return null;
        }
        // Init runs only on the first call with a non-null context, and later calls skip it even
        // if support turned out false.
        if (!initialized) {
            OaidNativeHelper.init(context);
            initialized = true;
        }
        boolean isSupported = OaidNativeHelper.isSupported();
        DebugLog.log("getOAID", "isSupported", isSupported);
        if (!isSupported) {
            return null;
        }
        return OaidNativeHelper.getOaid(context);
    }
}
