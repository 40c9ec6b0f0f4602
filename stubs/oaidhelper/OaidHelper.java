/*
 * Stand-in for a phone maker's OAID helper library (not served): its identifier service is a
 * system part of that maker's phones, which this build does not run on, so init answers "not
 * supported" (0; 1 is success) and there is no OAID. Only the members the project calls.
 */
package oaidhelper;

import android.content.Context;

public class OaidHelper {
    public static final int NOT_SUPPORTED = 0;

    public int init(Context context, Object listener) {
        return NOT_SUPPORTED;
    }

    public boolean isAvailable() {
        return false;
    }

    public String getOaid() {
        return null;
    }
}
