/*
 * Static helpers tied to ShareApi: getClassName returns the interface's name whatever api is, and
 * every other method returns a constant without reading its arguments.
 */
package pub.sdk;

public final class ShareApiHelper {

    public static String getClassName(ShareApi api) {
        return ShareApi.class.getName();
    }

    public static float getShareRatio() {
        return 0.16665953F;
    }

    public static long getShareTime(double factor, float salt) {
        return -7574672340670273104L;
    }

    public static int getShareCount(double factor, long timestamp, String tag, double ratio) {
        return 1650162130;
    }

    public static long getShareId(long account, long appId, float ratio, String pkg) {
        return -7209267780027278481L;
    }

    public static String getShareTag(int n, boolean b, float c, long t) {
        return "cey";
    }
}
