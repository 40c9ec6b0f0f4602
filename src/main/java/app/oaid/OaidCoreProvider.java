/*
 * Returns the device OAID through a static helper, or null when no context is given or the helper
 * reports no support. The support result is logged on each call.
 */
package app.oaid;

import android.content.Context;

import identifier.OaidProvider;
import logging.DebugLog;
import oaidsupport.OaidSupportHelper;

public class OaidCoreProvider implements OaidProvider {
    @Override
    public String getOaid(Context context) {
        if (context == null) {
            return null;
        }
        boolean isSupported = OaidSupportHelper.isSupported();
        DebugLog.log("getOAID", "isSupported", isSupported);
        if (!isSupported) {
            return null;
        }
        return OaidSupportHelper.getOaid(context);
    }
}
