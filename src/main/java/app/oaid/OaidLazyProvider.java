/*
 * Returns the device OAID through a helper object that is created and checked once, then reused on
 * later calls. A null context yields null.
 */
package app.oaid;

import android.content.Context;

import identifier.OaidProvider;
import logging.DebugLog;
import oaidhelper.OaidHelper;

public class OaidLazyProvider implements OaidProvider {
    public OaidHelper helper;
    public boolean checked = false;
    public boolean supported = false;

    public static final int RESULT_OK = 1;

    @Override
    public String getOaid(Context context) {
        if (context == null) {
            return null;
        }
        // The helper is created and initialised only on the first call.
        if (!checked) {
            helper = new OaidHelper();
            // Support is fixed by the first init result: any return value other than 1 leaves this
            // provider unsupported for its lifetime.
            supported = helper.init(context, null) == RESULT_OK;
            checked = true;
        }

        DebugLog.log("getOAID", "isSupported", supported);

        // Even when supported, the OAID is read only if the helper reports it available at this
        // call; otherwise null.
        if (supported && helper.isAvailable()) {
            return helper.getOaid();
        }
        return null;
    }
}
