/*
 * Stand-in for a phone maker's OAID helper library (not served): its identifier service is a
 * system part of that maker's phones, which this build does not run on, so it answers "not
 * supported" and gives no OAID. Only the members the project calls.
 */
package oaidinit;

import android.content.Context;

public final class OaidNativeHelper {

    public static void init(Context context) {
    }

    public static boolean isSupported() {
        return false;
    }

    public static String getOaid(Context context) {
        return null;
    }
}
