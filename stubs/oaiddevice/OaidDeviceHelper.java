/*
 * Stand-in for a phone maker's OAID helper library (not served): its identifier service is a
 * system part of that maker's phones, which this build does not run on, so it answers "not
 * supported" and gives no OAID. Only the members the project calls.
 */
package oaiddevice;

import android.content.Context;

public final class OaidDeviceHelper {

    public static boolean isSupported(Context context) {
        return false;
    }

    public static String getOaid(Context context) {
        return null;
    }
}
