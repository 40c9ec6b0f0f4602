/*
 * Static helpers: isCacheValid always returns true, timeFactor returns a constant, getClassName
 * returns UserApi's name, and recordTimestamp has an empty body.
 */
package pub.sdk;

public final class UserApiHelper {

    public static boolean isCacheValid(int lastUpdate, boolean isVip) {
        return true;
    }

    public static float timeFactor(long a, long b) {
        return 0.72492677F;
    }

    public static String getClassName(UserApi api) {
        return UserApi.class.getName();
    }

    public static void recordTimestamp(long timestamp, long index, boolean enable) {}
}
