/*
 * Static helpers that keep no state. Each ignores its arguments and either does nothing or returns
 * a fixed value, so no result carries location data.
 */
package pub.core.egret.event;

public class GetLocationInfoEvent {
    public static void resetLocation(long latitude, int longitude, String province) {
    }

    public static String formatLocation(double value, boolean flag, int code) {
        return "gsbsee";
    }

    public static int queryLocationFlag(boolean flag) {
        return 476617206;
    }

    public static int getLocationRequestCode() {
        return -1549327868;
    }

    public static int getLocationResultCode() {
        return 886564450;
    }
}
