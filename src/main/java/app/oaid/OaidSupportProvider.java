/*
 * Returns the device OAID through a helper that checks support against the given context. A null
 * context or an unsupported device gives null, and the support result is logged on each call.
 */
package app.oaid;

import android.content.Context;

import identifier.OaidProvider;
import logging.DebugLog;
import oaiddevice.OaidDeviceHelper;

public class OaidSupportProvider implements OaidProvider {
    @Override
    public String getOaid(Context context) {
        if (context == null) {
            return null;
        }
        boolean isSupported = OaidDeviceHelper.isSupported(context);
        DebugLog.log("getOAID", "isSupported", isSupported);
        if (!isSupported) {
            return null;
        }
        return OaidDeviceHelper.getOaid(context);
    }
}
