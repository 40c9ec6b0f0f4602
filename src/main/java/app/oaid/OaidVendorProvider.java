/*
 * Returns the device OAID from a static helper whose support check takes no context. Null is
 * returned for a missing context or no support, and each call logs the check.
 */
package app.oaid;

import android.content.Context;

import identifier.OaidProvider;
import logging.DebugLog;
import oaidvendor.OaidProviderHelper;

public class OaidVendorProvider implements OaidProvider {
    @Override
    public String getOaid(Context context) {
        if (context == null) {
            return null;
        }
        boolean isSupported = OaidProviderHelper.isSupported();
        DebugLog.log("getOAID", "isSupported", isSupported);
        if (!isSupported) {
            return null;
        }
        return OaidProviderHelper.getOaid(context);
    }
}
